package com.google.android.exoplayer2.demo.gameday;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.common.MyPagerAdapter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class main extends AppCompatActivity {
    private class onItemClickListenerTeams implements recyclerView.CustomAdapter.OnItemClickListener {
        String GameType;

        onItemClickListenerTeams(String mType) {
            GameType = mType;
        }

        @Override
        //响应recyclerView的单击事件
        public void onItemClick(View view, int position) {

            // cSelect is filled before the message is posted so the handler sees the tapped team.
            // Only "Cricket" and "Football" post a message. Any other type only updates cSelect.
            cSelect.setTeamName(teamsData.get(position).name);
            cSelect.setTeamId(teamsData.get(position).id);
            cSelect.setTeamLogo(teamsData.get(position).logo);
            if (GameType.equals("Cricket")) {
                handler.sendEmptyMessage(107);
            } else if (GameType.equals("Football")) {
                handler.sendEmptyMessage(119);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    private class onItemFocusListenerTeams implements recyclerView.CustomAdapter.OnItemFocusListener {
        //响应recyclerView焦点聚焦改变事件
        @Override
        public void onItemFocus(View view, int position) {

        }
    }

    List<item> mainFavTeamData = new ArrayList<>();
    public SharedPreferences gFavData;
    public SharedPreferences.Editor gFavDataEditors;

    TextView teamsTextView = null;
    teamsAdapter teamsAdapt = null;
    List<item> teamsData = new ArrayList<>();

    private void initTeamsPageListView(View view, String mType) {
        LinearLayout rv = (LinearLayout) view.findViewById(R.id.RecyclerView);
        try {
            // Clearing first means repeated calls replace the title and list instead of stacking
            // them. Any exception is swallowed and can leave the layout partly built.
            rv.removeAllViews();
            teamsTextView = new TextView(main.this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One span laid out horizontally gives a single row that scrolls sideways.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            teamsAdapt = new teamsAdapter(main.this, teamsData);
            recyclerView.setAdapter(teamsAdapt);
            //响应recyclerView的单击和焦点聚焦改变等事件
            teamsAdapt.setOnItemClickListener(new onItemClickListenerTeams(mType));
            teamsAdapt.setOnItemFocusListener(new onItemFocusListenerTeams());

            //设置标题文字大小
            teamsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams paramsLine3 =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, unlike the title size, which is in sp.
            paramsLine3.topMargin = 80;
            paramsLine3.bottomMargin = 25;
            //把标题添加到rv布局中
            rv.addView(teamsTextView, paramsLine3);

            //把recyclerView添加到rv布局中
            rv.addView(recyclerView);
            // Focus is requested after the list is attached so that it lands on the list.
            recyclerView.requestFocus();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears savedData first, then refills it with stored favourites whose "number" equals mType.
     * Stored order is kept, which is newest first. An empty store leaves the list empty. A missing
     * key or bad JSON ends the loop and keeps the entries already added.
     */
    private void initFavDataFromSavedData(List<item> savedData, String mType) {
        try {
            String SD = readFavSavedData("GameDay");
            savedData.clear();
            if (!SD.isEmpty()) {
                JSONObject toMsg = new JSONObject(SD);
                JSONArray GDList = toMsg.getJSONArray("favS");
                int DSL = GDList.length();
                for (int i = 0; i < DSL; i++) {
                    JSONObject loMsg = GDList.getJSONObject(i);
                    String name = loMsg.getString("name");
                    String number = loMsg.getString("number");
                    String logo = loMsg.getString("logo");
                    String id = loMsg.getString("id");
                    String type = loMsg.getString("type");
                    boolean isFav = loMsg.getBoolean("isFav");
                    if (number.equals(mType)) {
                        savedData.add(new item(name, number, logo, id, type, isFav));
                    }
                }
            }
        } catch (Exception c) {
        }
    }

    /**
     * Toggles a favourite in both the stored JSON under "favGameDay" and the in-memory list FD,
     * and sets the icon to match. Entries are matched by name, ignoring case. A name found in
     * either place is removed from both where present. It is added only when found in neither. The
     * result is written back and returned. Type and number are not compared, so one name holds at
     * most one favourite across all types.
     */
    private String favSaveOrDelete(List<item> FD, item mData, ImageView imageView) {
        String SD = readFavSavedData("GameDay");
        String retSD = "";
        boolean isDeleted = false;
        try {
            if (!SD.isEmpty()) {
                JSONObject toMsg = new JSONObject(SD);
                JSONArray GDList = toMsg.getJSONArray("favS");
                int DSL = GDList.length();
                for (int i = 0; i < DSL; i++) {
                    JSONObject loMsg = GDList.getJSONObject(i);
                    String name = loMsg.getString("name");
                    // Only the first match is removed. The break also stops the scan before the
                    // fixed bound DSL can index past the shortened array.
                    if (name.equalsIgnoreCase(mData.name)) {
                        GDList.remove(i);
                        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_black);
                        } else {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_white);
                        }
                        isDeleted = true;
                        break;
                    }
                }
                // This loop runs even when the stored entry was already removed, so the stored
                // list and FD lose the same name together.
                for (int i = 0; i < FD.size(); i++) {
                    item matchData = FD.get(i);
                    String name = matchData.name;
                    if (mData.name.equalsIgnoreCase(name)) {
                        FD.remove(i);
                        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_black);
                        } else {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_white);
                        }
                        isDeleted = true;
                        break;
                    }
                }
                if (!isDeleted) {
                    GDList.put(new JSONObject(trData(mData)));
                    FD.add(0, mData);
                    // move the newly appended entry to the front
                    int newIndex = GDList.length();
                    // GDList.put appended the new entry at the end. This moves it to index 0 by
                    // shifting every earlier entry up one slot. Example: [A, B] plus C gives [A,
                    // B, C], then [A, A, B], then [C, A, B]. The newest favourite is always first,
                    // which matches FD.add(0, ...).
                    Object json = GDList.get(newIndex - 1);
                    for (int i = newIndex - 1; i >= 1; i--) {
                        Object json2 = GDList.get(i - 1);
                        GDList.put(i, json2);
                    }
                    GDList.put(0, json);

                    // newIndex is the length after the append. An array that has grown to 41
                    // entries drops index 40, which is the oldest entry once the new one has been
                    // moved to the front.
                    if (newIndex >= 40) {
                        GDList.remove(40);
                    }
                    if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                        imageView.setBackgroundResource(R.drawable.fav_button_select_black);
                    } else {
                        imageView.setBackgroundResource(R.drawable.fav_button_select_white);
                    }
                }
                retSD = toMsg.toString();
            } else {

                // Nothing is stored yet, so start a fresh {"favS": [...]} holding only this item.
                JSONArray parentArray = new JSONArray();
                JSONObject parentObject = new JSONObject();
                parentArray.put(new JSONObject(trData(mData)));

                parentObject.put("favS", parentArray);

                if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                    imageView.setBackgroundResource(R.drawable.fav_button_select_black);
                } else {
                    imageView.setBackgroundResource(R.drawable.fav_button_select_white);
                }

                FD.add(mData);
                retSD = parentObject.toString();
            }
        } catch (Exception c) {
        }


        setFavSavedData("GameDay", retSD);
        return retSD;
    }


    /**
     * Writes the same six keys that initFavDataFromSavedData reads back. Returns an empty string
     * if building the object fails.
     */
    public String trData(item Data) {
        String clipSD = "";
        try {
            JSONObject itemObject = new JSONObject();
            itemObject.put("name", Data.name);
            itemObject.put("number", Data.number);
            itemObject.put("logo", Data.logo);
            itemObject.put("id", Data.id);
            itemObject.put("type", Data.type);
            itemObject.put("isFav", Data.isFav);
            clipSD = itemObject.toString();
        } catch (Exception c) {
        }
        return clipSD;
    }

    private boolean isSavedInFavData(String name) {
        String SD = readFavSavedData("GameDay");
        // This is never set to true. The method returns false when nothing matches, nothing is
        // stored, or the stored text fails to parse.
        boolean isDeleted = false;
        if (!SD.isEmpty()) {
            try {
                JSONObject toMsg = new JSONObject(SD);
                JSONArray GDList = toMsg.getJSONArray("favS");
                int DSL = GDList.length();
                for (int i = 0; i < DSL; i++) {
                    JSONObject loMsg = GDList.getJSONObject(i);
                    String trName = loMsg.getString("name");
                    if (trName.equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            } catch (Exception c) {
            }
        }

        return isDeleted;
    }

    /**
     * The key is "fav" plus fileName. The empty default means nothing is stored, which callers
     * test with isEmpty(). gFavData must be assigned before the first call.
     */
    public String readFavSavedData(String fileName) {
        String SD = gFavData.getString("fav" + fileName, "");
        return SD;
    }

    public void setFavSavedData(String fileName, String chData) {
        //将字符串保存到SharedPreferences
        gFavDataEditors.putString("fav" + fileName, String.valueOf(chData));
        // commit() writes synchronously, so a read straight after sees the new value.
        // gFavDataEditors must be assigned first.
        gFavDataEditors.commit();
    }

    public void seasonsDialog(String[] seasons, item dataToSave) {
        String mT = getString(R.string.select_season);
        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        // show() runs before setContentView because an AlertDialog builds its own layout when
        // first shown. That layout would replace any content set earlier.
        dialog.show();

        View view = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog);
        Button btnBack = (Button) view.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, seasons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // seasonTv is updated here so the next opening of the dialog pre-selects this choice.
            seasonTv = seasons[position];
            season_tv.setText(seasonTv + "   ");
            getStandingsUpdateTeams(seasonTv, dataToSave);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // Pre-selects the current season, ignoring case. If seasonTv is null or not in the list,
        // nothing is selected and the list starts at the top.
        for (int i = 0; i < seasons.length; i++) {
            if (seasons[i].equalsIgnoreCase(seasonTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(view);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // -1 is MATCH_PARENT. Together with the zero decor padding below, the dialog fills the
        // screen.
        params.height = -1;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();

    }

    public void seasonsDialogFootball(String[] seasons, item dataToSave) {
        String mT = getString(R.string.select_season);
        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        dialog.show();

        View view = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog);
        Button btnBack = (Button) view.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, seasons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            seasonTv = seasons[position];
            season_tv.setText(seasonTv + "   ");
            getStandingsUpdateTeamsFootball(seasonTv, dataToSave);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < seasons.length; i++) {
            if (seasons[i].equalsIgnoreCase(seasonTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(view);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = -1;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();
    }

    public void groupDialog(List<String> group, item dataToSave) {
        String mT = getString(R.string.select_round);

        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        dialog.show();

        View qualityView = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) qualityView.findViewById(R.id.title);
        ListView listView = (ListView) qualityView.findViewById(R.id.list_dialog);
        Button btnBack = (Button) qualityView.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, group);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // The group data is read before message 111 is posted, so the handler of that message
            // sees the new group.
            groupTv = group.get(position);
            group_tv.setText(groupTv + "   ");
            readGroupData(groupTv);
            handler.sendEmptyMessage(111);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).equalsIgnoreCase(groupTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(qualityView);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = -1;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();
    }

    public void groupDialogFootball(List<String> group, item dataToSave) {
        String mT = getString(R.string.select_round);

        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        dialog.show();

        View qualityView = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) qualityView.findViewById(R.id.title);
        ListView listView = (ListView) qualityView.findViewById(R.id.list_dialog);
        Button btnBack = (Button) qualityView.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, group);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            groupTv = group.get(position);
            group_tv.setText(groupTv + "   ");
            readGroupDataFootball(groupTv);
            // Same order as the cricket dialog: data first, then message 121.
            handler.sendEmptyMessage(121);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).equalsIgnoreCase(groupTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(qualityView);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = -1;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();
    }

    public void initTeamPageView() {
        //设置显示第四个Page(index从0开始)
        allPageView.setCurrentItem(3);

        // This must be the same page the outer pager was just switched to. The allPageView used
        // above is the field, which is the outer pager. The local NoScrollViewPager of the same
        // name declared below shadows it only from that point on, and it holds the inner pager.
        View view = mainPageGroup.get(3);

        LinearLayout yt_l = (LinearLayout) view.findViewById(R.id.youtube_view);
        LinearLayout fav_l = (LinearLayout) view.findViewById(R.id.fav_view);
        TextView Team_tv = (TextView) view.findViewById(R.id.titleName);

        TextView t_tv1 = (TextView) view.findViewById(R.id.text1);
        TextView t_tv2 = (TextView) view.findViewById(R.id.text2);

        yt_l.setOnClickListener(v -> {
            Highlight(cSelect.getLeagueName(), cSelect.getTeamName());
        });
        fav_l.setOnClickListener(v -> {
            // Team favourites are stored with number "isTeam", the value initFavDataFromSavedData
            // filters on. Appending "" turns the logo into a String; a null logo becomes "null".
            item d = new item(cSelect.getTeamName(), "isTeam", cSelect.getTeamLogo() + "", cSelect.getTeamId(), cSelect.getType(), false);
            favSaveOrDelete(mainFavTeamData, d, fav_icon2);
            handler.sendEmptyMessage(118);
        });

        yt_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        fav_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        ImageView ytImg = view.findViewById(R.id.youtube_icon);
        // This is assigned after the click listener is set. The listener reads the field only when
        // clicked, so it gets the icon of the page built last.
        fav_icon2 = view.findViewById(R.id.fav_icon);

        List<View> teamsPageGroup = new ArrayList<View>();
        //item页中的第三层viewGroup
        teamsPageGroup.add(View.inflate(this, R.layout.sub_one_group_layout, null));

        //实例化item页中的ViewPager
        NoScrollViewPager allPageView = (NoScrollViewPager) view.findViewById(R.id.pView);
        //实例化item页中的ViewPager的适配器
        MyPagerAdapter pageAdapter = new MyPagerAdapter(teamsPageGroup);
        //为item页中的ViewPager添加适配器
        allPageView.setAdapter(pageAdapter);


        t_tv1.setText(cSelect.getTeamName());
        t_tv2.setText(cSelect.getTeamId());

        Button btnBack_tv = (Button) view.findViewById(R.id.backButton);
        btnBack_tv.setOnClickListener(v -> {
            backToLastPage();
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces_black);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_black));
            // The initial icon state comes from the stored data, compared by name ignoring case as
            // in favSaveOrDelete. This keeps the icon in line with what a click will toggle.
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_black);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_black);
            }
        } else {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_white));
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_white);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_white);
            }
        }
        //对itemPage的引擎初始化

        initTeamPageListView(teamsPageGroup.get(0));
        handler.sendEmptyMessage(108);
    }

    public void initTeamPageViewFootball() {
        //设置显示第四个Page(index从0开始)
        allPageView.setCurrentItem(3);

        View view = mainPageGroup.get(3);

        LinearLayout yt_l = (LinearLayout) view.findViewById(R.id.youtube_view);
        LinearLayout fav_l = (LinearLayout) view.findViewById(R.id.fav_view);
        TextView Team_tv = (TextView) view.findViewById(R.id.titleName);

        TextView t_tv1 = (TextView) view.findViewById(R.id.text1);
        TextView t_tv2 = (TextView) view.findViewById(R.id.text2);

        yt_l.setOnClickListener(v -> {
            HighlightFootball(cSelect.getLeagueName(), cSelect.getTeamName());
        });
        fav_l.setOnClickListener(v -> {
            item d = new item(cSelect.getTeamName(), "isTeam", cSelect.getTeamLogo() + "", cSelect.getTeamId(), cSelect.getType(), false);
            favSaveOrDelete(mainFavTeamData, d, fav_icon2);
            handler.sendEmptyMessage(118);
        });

        yt_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        fav_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        ImageView ytImg = view.findViewById(R.id.youtube_icon);
        fav_icon2 = view.findViewById(R.id.fav_icon);

        List<View> teamsPageGroup = new ArrayList<View>();
        //item页中的第三层viewGroup
        teamsPageGroup.add(View.inflate(this, R.layout.sub_one_group_layout, null));

        //实例化item页中的ViewPager
        NoScrollViewPager allPageView = (NoScrollViewPager) view.findViewById(R.id.pView);
        //实例化item页中的ViewPager的适配器
        MyPagerAdapter pageAdapter = new MyPagerAdapter(teamsPageGroup);
        //为item页中的ViewPager添加适配器
        allPageView.setAdapter(pageAdapter);


        t_tv1.setText(cSelect.getTeamName());
        t_tv2.setText(cSelect.getTeamId());

        Button btnBack_tv = (Button) view.findViewById(R.id.backButton);
        btnBack_tv.setOnClickListener(v -> {
            backToLastPage();
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces_black);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_black));
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_black);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_black);
            }
        } else {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_white));
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_white);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_white);
            }
        }
        //对itemPage的引擎初始化

        initTeamPageListViewFootball(teamsPageGroup.get(0));
        handler.sendEmptyMessage(108);
    }


    public NoScrollViewPager allPageView;
    List<View> mainPageGroup;
    private ImageView fav_icon2;
    TextView group_tv;
    TextView season_tv;
    String seasonTv;
    String groupTv;
    public List<match> lastFiveMatchData;
    currentSelect cSelect;
    private Handler handler;
    TextView teamTextView = null;
    /**
     * Title text size, in sp, for both list pages.
     */
    int TextSize = 22;


    private class onItemClickListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemClickListener {
        @Override
        //响应recyclerView的单击事件
        public void onItemClick(View view, int position) {
            try {
                {
                    String s = getString(R.string.no_more_information);
                    // TOAST_INFORMATION is set before message 117 is posted so the handler shows
                    // this text. Every item posts the same message whatever its position.
                    TOAST_INFORMATION = s;

                    handler.sendEmptyMessage(117);
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    private class onItemFocusListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemFocusListener {
        //响应recyclerView焦点聚焦改变事件
        @Override
        public void onItemFocus(View view, int position) {

        }
    }

    private void initTeamPageListViewFootball(View view) {
        LinearLayout rv = (LinearLayout) view.findViewById(R.id.RecyclerView);
        try {
            // Same build as initTeamsPageListView, but backed by lastFiveMatchData and using a
            // click listener that only shows a notice.
            rv.removeAllViews();
            teamTextView = new TextView(main.this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            teamAdapter2 teamAdapter = new teamAdapter2(main.this, lastFiveMatchData);
            recyclerView.setAdapter(teamAdapter);
            //响应recyclerView的单击和焦点聚焦改变等事件
            teamAdapter.setOnItemClickListener(new onItemClickListenerTeam());
            teamAdapter.setOnItemFocusListener(new onItemFocusListenerTeam());

            //设置标题文字大小
            teamTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams paramsLine =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLine.topMargin = 80;
            paramsLine.bottomMargin = 25;
            //把标题添加到rv布局中
            rv.addView(teamTextView, paramsLine);

            //把recyclerView添加到rv布局中
            rv.addView(recyclerView);
            recyclerView.requestFocus();
        } catch (Exception ignored) {
        }
    }
}
