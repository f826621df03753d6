package com.didi.sdk.foundation.protobuf;

/** The unified push request: one DMC message's header and its JSON body. */
public final class UnifyReq {
    /**
     * A null id, business_id or expire_time becomes 0. The string fields keep null.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public final Integer id;
    public final String msg_id;
    public final String msg_type;
    public final Integer business_id;
    public final Integer expire_time;
    public final String level;
    public final String media;
    public final String msg_body;

    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body) {
        // After construction the three numeric fields are never null. A 0 read back may be an
        // explicit 0 or a value that was never given.
        this.id = id != null ? id : DEFAULT_ID;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id != null ? business_id : DEFAULT_BUSINESS_ID;
        this.expire_time = expire_time != null ? expire_time : DEFAULT_EXPIRE_TIME;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }
}
