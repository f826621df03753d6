package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

/** Extra facts of a place: the drop-off guide card, the recommendation tag and the drop-off confirm switch. */
public class RpcPoiExtendInfo implements Serializable {
    public DropOffCardInfo dropOffCardInfo;
    public RpcPoiBaseInfoTag recTag;
    public boolean enableEnterConfirmDropOffPage;

    /** The destination guide card: a title line and a content line with coloured parts. */
    public static class DropOffCardInfo implements Serializable {
        public CardText cardTop;
        public CardText cardBottom;
    }

    public static class CardText implements Serializable {
        public String content;
        public String contentColor;
        public List<ContentAttribute> contentattribute;
    }

    /** Colours the characters from location to location + length. */
    public static class ContentAttribute implements Serializable {
        public String color;
        /**
         * Nothing here checks location and length against content. Example: location 2 with length
         * 3 colours characters 2, 3 and 4 of the content.
         */
        public int location;
        public int length;
    }
}
