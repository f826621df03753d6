/*
 * Shared key strings and numeric codes for launch-performance records: map keys for type, name and
 * cost fields, list keys for customs, pages and apis, event names, and the three launch-mode codes
 * that getLaunchModeName turns into display labels.
 */
package com.didi.tools.performance;

public class LaunchConstants {
    public static final String launchModeKey = "launchMode";
    public static final String launchModeNameKey = "launchModeName";
    public static final String importance = "importance";
    public static final String nameKey = "name";
    public static final String typeKey = "type";

    //耗时的key-
    public static final String totalCost = "total_cost";

    public static final String excludeTimes = "excludeTimes";
    public static final String techDaggerLaunch = "tech_dagger_launch";
    public static final String stages = "stages";

    //功能点列表-
    public static final String customs = "customs";
    //页面列表-
    public static final String pages = "pages";
    //api列表-
    public static final String apis = "apis";

    //自定义key-
    public static final String mainPageName = "main_page_name";// 主页名称
    public static final String android = "android";

    public static final String firstLoadCost = "first_load_cost";// 首屏加载耗时
    public static final String entireLoadCost = "entire_load_cost";// 整屏加载耗时

    public static final String apiTotalCost = "api_total_cost";// 接口总耗时
    public static final String stagesTotalDuration = "stages_total_duration";// 功能点总耗时
    public static final String pageTotalCost = "page_total_cost";// 页面加载总耗时
    /**
     * Launch-mode codes 1 to 3; getLaunchModeName maps exactly these three values to a label and
     * nothing else.
     */
    public static final int launchTypeOne = 1;// 1 启动方式：LAUNCH
    public static final int launchTypeTwo = 2;// 2 启动方式：拉活
    public static final int launchTypeThree = 3;// 3 启动方式：自启动
    public static final String techDaggerPage = "tech_dagger_page";// 页面加载展示耗时打点事件
    public static final String basics = "basics";// 基础字段
    public static final String extras = "extras";// 扩展字段
    public static final String process1 = "process1";
    public static final String process2 = "process2";


    /**
     * Maps a launch-mode code to its display label by switching on the three launchType constants;
     * any other value, such as 0 or 4, matches no case and returns the empty string, so callers
     * get a non-null result for every int.
     */
    public static String getLaunchModeName(int launchMode) {
        String launchModeName = "";
        switch (launchMode) {
            case launchTypeOne:
                launchModeName = "launch启动";
                break;
            case launchTypeTwo:
                launchModeName = "拉端启动";
                break;
            case launchTypeThree:
                launchModeName = "自启动";
                break;
        }
        return launchModeName;
    }
}
