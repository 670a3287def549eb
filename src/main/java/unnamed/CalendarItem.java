/*
 * Holds one calendar cell's month and day strings, its Date, a state code and an item type, with
 * plain getters and setters. The type and state codes are static, mutable ints shared by every
 * instance, so setMonthItemType and setDayItemType change the value that every caller of the
 * matching getter sees.
 */
package unnamed;

import java.util.Date;

public class CalendarItem {

    public static int DAY_ITEM_TYPE = 1;
    public static int WEEK_ITEM_TYPE = 1;
    public static int MONTH_ITEM_TYPE = 2;
    public static int MONTH_STATE = 2;
    public static int DAY_STATE = 3;
    public static int STATE_SELECTED = 4;

    public static int getMonthItemType() {
        return MONTH_ITEM_TYPE;
    }

    /**
     * 设置月item样式
     */
    public static void setMonthItemType(int types) {
        // Assigns the shared static field, so the change applies to every caller of
        // getMonthItemType, not to one item.
        MONTH_ITEM_TYPE = types;
    }

    /**
     * 设置天item样式
     */
    public static void setDayItemType(int types) {
        DAY_ITEM_TYPE = types;
    }

    public static int getDayItemType() {
        return DAY_ITEM_TYPE;
    }

    public String month;
    public String day;

    /**
     * The field initializer reads STATE_SELECTED when each instance is constructed, so a new item
     * starts at 4 and later changes to STATE_SELECTED don't touch items that already exist.
     */
    public int state = STATE_SELECTED;
    public int itemType = 1;
    //日期
    public Date date;

    public Date getDate() {
        return date;
    }

    /**
     * 设置此item类型
     */
    public void setItemType(int type) {
        this.itemType = type;
    }

    /**
     * 设置此月
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 设置此日
     */
    public void setDay(String day) {
        this.day = day;
    }

    /**
     * 设置此item的状态
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }


    public int getItemType() {
        return itemType;
    }

    public void setDate(Date date) {
        this.date = date;
    }

}
