// Stand-in for the share SDK's one-platform share content (com.didi.onekeyshare).
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo {
    public SharePlatform platform;
    public String title;
    public String content;
    public String url;
    public String imageUrl;
}
