/*
 * Holds app-wide constants: addresses of web pages and server endpoints, string keys for query
 * types, numeric service category codes and the page size for paged lists. BASE_URL is read once,
 * when the class loads, from the system property cdrs.base.url, with a fixed default. Every
 * endpoint built from BASE_URL follows that override, while the two agreement pages are literal
 * strings and do not.
 */
package com.ralvafen.cdrs;

public class GlobalConfig {

    public static final String PRIVACY_POLICY = "http://203.0.113.10:80/cdrsapp/intimityInfo.html"; // 隐私协议
    public static final String SERVICE_LINCENCE = "http://203.0.113.10:80/cdrsapp/serviceInfo.html"; // 服务协议

    public static final String BASE_URL = System.getProperty("cdrs.base.url", "http://203.0.113.10:80/cdrsapp");
    public static final String INDEX_MESSAGE = BASE_URL + "/convenient/getRszxMessageList.htm"; // 首页消息
    public static final String GOV_MESSAGE = BASE_URL + "/convenient/getZcjdMessageList.htm"; // 政策解读消息
    public static final String NOTICE_MESSAGE = BASE_URL + "/convenient/getTzggMessageList.htm"; // 公告通知
    public static final String MESSAGE_DETAIL = BASE_URL + "/convenient/getMessageDetail.htm"; // 消息详情
    public static final String SHARE_URL = BASE_URL + "/cdrsapp123_download.html"; // APP下载地址
    public static final String BANNER_PIC = BASE_URL + "/index/newsindeximage.htm"; // banner图片
    public static final String ADVICE = BASE_URL + "/personalcenter/advice.htm"; // 投诉建议
    public static final String HELP_CENTER = BASE_URL + "/helpInfo.html"; // 帮助中心
    public static final String BORN_QUERY = "born_query"; // 生育查询
    public static final String INJURY_QUERY = "injury_query"; // 工伤查询
    /**
     * Holds the same string as LOSE_JOB_QUERY, so an extra written under either constant is read
     * back by the other.
     */
    public static final String COMMON_QUERY = "loseJob_query"; // 待遇查询类型的 extra 键
    public static final String LOSE_JOB_QUERY = "loseJob_query"; // 失业查询



    /**
     * Codes 17 to 22 run one after another, one code for each service category.
     */
    public static final int TOTAL = 17; // 综合服务
    public static final int MEDICAL = 18; // 医疗服务
    public static final int SOCIAL = 19; // 社保服务
    public static final int TRAIN = 20; // 培训服务
    public static final int SERVICE = 21; // 咨询服务
    public static final int KNOWLEDGE = 22; // 知识体系
    public static final int LOAD_PAGE_SIZE = 20; // 分页展示条数





}
