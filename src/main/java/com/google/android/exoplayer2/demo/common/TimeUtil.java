/*
 * Static helpers that turn counts of seconds and the current clock into short display strings.
 * durationTimeHourMinuteSecond splits a length in seconds into zero-padded hours, minutes and
 * seconds. timeStampToTime formats a seconds-since-epoch value with a pattern the caller supplies.
 * The two getCurrentTime methods read the device's local time and map its day-of-week and month
 * numbers to short English names. getTime returns the current time in whole seconds, the unit
 * timeStampToTime expects, and no state is kept between calls.
 */
package com.google.android.exoplayer2.demo.common;

import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {


    //将以秒为单位 转化为 时分秒显示模式
    public static  String durationTimeHourMinuteSecond(long duration){
        // Example: 3725 seconds gives hour 1, min (3725 % 3600 = 125) / 60 = 2 and sec 3725 % 60 =
        // 5, so the result is "01:02:05".
        long hour =  duration / 3600;
        long min = (duration % 3600) / 60;
        long sec = duration % 60;
        // Each part below 10 gets a leading zero, but hours are not capped, so 360000 seconds
        // yields "100:00:00".
        return (hour<10 ? "0"+ hour : hour + "") + ":" + (min< 10 ? "0"+ min : min + "")  + ":" + (sec < 10 ? "0" + sec : sec + "") ;
    }

    public static String timeStampToTime(long timeStamp, String dateType) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(dateType);
        // timeStamp is in seconds and is scaled to milliseconds for Date; the pattern is applied
        // in the device's default time zone and locale.
        return sdf.format(new Date(timeStamp * 1000));
    }



    public static String getCurrentTimeWeekMonthDay(){
        Time localTime = new Time();
        // setToNow fills the fields with the current time in the Time object's zone, which a
        // no-argument Time takes as the device default.
        localTime.setToNow();
        // Time.month is 0-based, which is why the month switch below starts at case 0 for January.
        int month = localTime.month;
        int day = localTime.monthDay ;
        // Time.weekDay counts from 0 for Sunday, so adding 1 maps Sunday to case 1 and Saturday to
        // case 7.
        int dayOfWeek = localTime.weekDay  + 1;


        // Stays empty if dayOfWeek falls outside 1 to 7.
        String weekString = "" ;

        switch (dayOfWeek){
            case 1:
                weekString = "Sun" ;
                break;
            case 2:
                weekString = "Mon" ;
                break;
            case 3:
                weekString = "Tue" ;
                break;
            case 4:
                weekString = "Wed" ;
                break;
            case 5:
                weekString = "Thu" ;
                break;
            case 6:
                weekString = "Fri" ;
                break;
            case 7:
                weekString = "Sat" ;
                break;
        }

        // A month that matches no case keeps this single space.
        String  monthString = " " ;

        switch (month){
            case 0:
                monthString = "Jan" ;
                break;
            case 1:
                monthString = "Feb" ;
                break;
            case 2:
                monthString = "Mar" ;
                break;
            case 3:
                monthString = "Apr" ;
                break;
            case 4:
                monthString = "May" ;
                break;
            case 5:
                monthString = "Jun" ;
                break;
            case 6:
                monthString = "Jul" ;
                break;
            case 7:
                monthString = "Aug" ;
                break;
            case 8:
                monthString = "Sep" ;
                break;
            case 9:
                monthString = "Oct" ;
                break;
            case 10:
                monthString = "Nov" ;
                break;
            case 11:
                monthString = "Dec" ;
                break;
            case 12:
                monthString = "Und" ;
                break;
        }


        // Example: a Monday in month 0 with monthDay 5 gives "Mon, Jan 5".
        return weekString+", "+monthString+" "+day;
    }

    public static String getCurrentTimeWeekDay(){
        Time localTime = new Time();
        localTime.setToNow();
        int day = localTime.monthDay ;
        int dayOfWeek = localTime.weekDay  + 1;

        String weekString = "" ;

        switch (dayOfWeek){
            case 1:
                weekString = "Sun" ;
                break;
            case 2:
                weekString = "Mon" ;
                break;
            case 3:
                weekString = "Tue" ;
                break;
            case 4:
                weekString = "Wed" ;
                break;
            case 5:
                weekString = "Thu" ;
                break;
            case 6:
                weekString = "Fri" ;
                break;
            case 7:
                weekString = "Sat" ;
                break;
        }

        // The result ends in a comma and a space, e.g. "Mon 5, " for a Monday on the 5th.
        return weekString+" "+day+", ";
    }


    public static long getTime(){
        // Integer division drops the milliseconds, giving whole seconds since the epoch, which can
        // be passed straight to timeStampToTime.
        return System.currentTimeMillis()/1000 ;
    }
}
