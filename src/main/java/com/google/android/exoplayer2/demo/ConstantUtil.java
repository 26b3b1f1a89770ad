/*
 * Holds shared constants, which an interface makes implicitly public static final. They include
 * integer codes for handler messages and numeric selectors for server type, menu layout and
 * content type. It also holds URL path prefixes, menu labels, and fixed strings sent as request
 * parameters and headers. Several message codes share a value (4, 5, 12, 15, 16, 31), so
 * dispatching code cannot tell such pairs apart, and both cannot appear as separate cases in one
 * switch.
 */
package com.google.android.exoplayer2.demo;

public interface ConstantUtil {
    //message handle
    //数据更新消息列表。
    int UPDATE_DOWNLOAD_PROGRESS_BAR = 6;
    int PLAY_TV_EXO = 3;
    //set error message
    //尝试播放的次数
    int PLAY_TV_AGAIN = 16;
    /**
     * 15 is also LIVE_SORT_FAIL.
     */
    int PLAY_TV_RE_BACK = 15;
    int HANDSHAKE_FAIL = 12;	//设置消息为握手失败
    int GET_PROFILE_FAIL = 13;//设置消息为获取PROFILE失败
    int GET_ACCOUNT_INFO_FAIL = 16;//设置消息为获取ACCOUNT失败
    int LIVE_INIT_FAIL = 14;//设置消息为初始化失败
    int LIVE_SORT_FAIL = 15;
    //setting message
    int INIT_VIEW = 11;
    int SET_DISPLAY_TV_NUMBER = 30;
    /**
     * A Message whose what field was never set also reads 0, so it would be handled as this code.
     */
    int EPG_LOADING = 0;
    int INFO_NO_RADIO = 31;
    /**
     * Shares 31 with INFO_NO_RADIO.
     */
    int MAKE_SORT_AND_TV_LIST = 31;
    int READ_SERVER_VERSION_FAIL = 9;
    /**
     * Same value as HANDSHAKE_FAIL.
     */
    int SHORT_EPG_DISPLAY = 12;
    int START_LOGIN_SERVER = 7;
    //ver
    String ver ="ImageDescription:%200.2.18-r17-254;%20ImageDate:%20Mon%20Feb%2020%2015:19:12%20EET%202017;%20PORTAL%20version:%205.3.0;%20API%20Version:%20JS%20API%20version:%20340;%20STB%20API%20version:%20146;%20Player%20Engine%20version:%200x57d";
    /**
     * Continues with further &-joined key=value pairs, so inserting it as one parameter value adds
     * several parameters at once; escaping it would turn them into a single literal value.
     */
    String type = "stb&auth_second_step=0&image_version=218&not_valid_token=0&num_banks=2&hw_version=1.11-BD-00&JsHttpRequest=1-xml";
    /**
     * Also carries an extra &hd=1 parameter.
     */
    String stb_type = "MAG254&hd=1";
    String MenuLiveTV = "Live TV";
    String MenuRadio = "Radio";
    String MenuVod = "VOD";
    String MenuTvSeries = "TV Series";
    String GameDay = "Game Day";
    String MenuExit = "Exit";
    String MenuRefresh = "Refresh";
    String MenuConnections = "Connections";
    String MenuConnectionsMag = "Servers";
    String MenuSettings = "Settings";
    String MenuSchedule = "Schedule";
    String MenuRecordings = "Recordings";
    String MenuAbout = "About";
    int DOWNLOAD_WRONG = 4;
    /**
     * Same value as DOWNLOAD_WRONG.
     */
    int CREAK_TV_LINK = 4;
    /**
     * The prefixes here start with '/' and end with '?', so they go between a host base and the
     * query parameters.
     */
    String urlX = "/portal.php?";
    String urlXWithPsd = "/player_api.php?";
    String urlS = "/server/load.php?";

    int LOGIN_SUCCESS = 5;
    /**
     * Same value as LOGIN_SUCCESS.
     */
    int PLAY_ERROR = 5;
    //server type 切换服务，完成后重设置tv list.
    //server1 :x link
    int server_type_x = 0;
    int server_type_s = 1;
    int server_type_m = 2;
    //channel num
    int menu_type_none = 0;
    int menu_type_only_live = 1;
    int menu_type_live_vod_radio = 2;
    int menu_type_live_vod_series_radio = 3;
    int menu_type_live_vod = 4;
    int menu_type_live_vod_series = 5;
    //init type
    int type_radio = 0;
    int type_live = 1;
    int type_vod = 2;
    int type_tvSeries = 3;
    int GRID_EPG_ADD_CHANNEL_EVENT = 23;
    int GRID_EPG_INIT_DISPLAY = 21;
    int GRID_EPG_READ_CHANNEL = 22;
    int GRID_EPG_UPDATE_UI_TO_NOW = 28;
    int GRID_EPG_UPDATE_UI_TO_MOVE_POSITION = 29;
    int GRID_EPG_UPDATE_UI = 26;
    // 终端参数值段：主页
    //  主页显示的频道列表要频道标题，频道ID以及当前频道节目标题信息
    //  因此，可以使用短期EPG获取频道数据，且使用的是本频道短期EPG条数的节目内容即可
    int ADD_GROUP_SHORT_EPG_DATA_TO_LIST = 0X29;
    int ADD_ONE_SHORT_EPG_DATA_TO_LIST = 0X2A;
    int UPDATE_CHANNEL_LIST_VIEW = 27;
    //vod series android tv
    int type_s_vod_tv = 6;
    //获取频道
    int FIND_CHANNEL = 0X20;
    //X VOD AND TV
    int type_x_vod = 7;
    int type_x_tv = 8;
    int type_x_vod_psd = 9;
    int type_x_tv_psd = 10;
    int UPDATE_VIEW = 33;
    int UPDATE_NET_ICON = 34;
    int CREAK_LINK_PLAY_WITH_IJK = 36;
    int PLAY_TV_IJK = 35;
    int PLAY_TV_MAP = 56;
    int MESSAGE_DIALOG_DISPLAY = 37;
    int MESSAGE_THREAD = 38;
    int SET_LOG_THREAD = 39;
    int TIME_UPDATE_GROUP_SHORT_EPG = 49;
    int GROUP_MANAGER_LIST_UPDATE_DISPLAY = 50;
    int UPDATE_VIEW_FROM_GROUP_MANAGER_NO_SAVE = 64;
    int SINGLE_EPG_DISPLAY = 52;
    int SINGLE_EPG_SUB_LIST_UPDATE_DISPLAY = 2;
    int UPDATE_SINGLE_EPG_SUBLIST = 53;
    int PLAY_TV_DIRECTLY = 46;
    int UPDATE_HISTORY_CHANNEL_LIST_VIEW = 54;
    /**
     * 0X39 is 57 and 0X2B below is 43, next to the decimal codes 56 and 44.
     */
    int CREAK_TV_LINK2 = 0X39;
    int PLAY_TV_RECORDING = 0X2B;
    //录像时间添加 //录像时间取消
    int RECORD_TIME_ADD = 44;
    int RECORD_TIME_DEL = 45;

    int OPEN_PIN_DIALOG = 55;
    int VIDEO_ERROR = 47;

    /**
     * The trailing space is part of the value.
     */
    String X_Requested_With = "com.infomir.ministraplayer ";
    String XUserAgent410 = "Model: emulator_stb; Link: Ethernet";
    String UserAgent410 = "Mozilla/5.0 (Linux; Android 6.0.1; MAG410 Build/MHC19J; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/65.0.3318.0 Mobile Safari/537.36";


}
