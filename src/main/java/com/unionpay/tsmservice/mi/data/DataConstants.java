/*
 * Gathers the shared string identifiers and int codes as public static final fields. The strings
 * cover session, callback, keyboard layout and styling, card, payment, order, message and user
 * fields. The ints cover request, result, error, progress, status and stage codes, alongside
 * version strings and one UTF-8 charset. There is no state or behaviour, and nothing creates an
 * instance. Several names share one value, for example interfaceId and interfaceIdKey, or the
 * three request codes equal to 1000, so code that matches on values cannot tell those names apart.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Every field except charset is a compile-time constant (a primitive or String with a literal
 * initializer), so Java copies its value into each class that uses it at compile time. Changing a
 * value here therefore only reaches users once they are recompiled.
 */
public class DataConstants {

    /**
     * Private and empty, so no other class can construct this holder, and no instance is made here
     * either. All access goes through the static fields.
     */
    private DataConstants() {
    }

    /**
     * Each string in this group holds exactly its own field name as text. What callers must agree
     * on is the text, not the Java name, so renaming a field is harmless but editing its value is
     * not.
     */
    public static final String sessionKey = "sessionKey";
    public static final String _keyboard = "_keyboard";
    public static final String callback = "callback";
    public static final String callbackFlag = "callbackFlag";
    public static final String progressCallbackFlag = "progressCallbackFlag";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";

    public static final String info = "info";
    public static final String signature = "signature";
    public static final String packageName = "packageName";
    public static final String jarVersionCode = "jarVersionCode";
    public static final String title = "title";

    /**
     * Names for keyboard geometry, padding, fonts, colours, bitmaps and nine-patch images. No
     * units, ranges or defaults are stored with them here.
     */
    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";
    public static final String innerPaddingLeft = "innerPaddingLeft";
    /**
     * The value is spelled exactly like the field name. Any code that looks up the top inner
     * padding must use this spelling, not the one used by its left, right and bottom siblings.
     */
    public static final String innerPaadingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";
    public static final String confirmBtnHeight = "confirmBtnHeight";
    public static final String startX = "startX";
    public static final String startY = "startY";
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String enableOKBtn = "enableOKBtn";
    public static final String doneRight = "doneRight";
    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";
    public static final String titleDrawablePadding = "titleDrawablePadding";
    public static final String titleColor = "titleColor";
    public static final String titleSize = "titleSize";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleFont = "titleFont";
    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";
    public static final String delBgBitmap = "delBgBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String keyboardBgColor = "keyboardBgColor";
    public static final String titleBgColor = "titleBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String numBgColor = "numBgColor";
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";

    /**
     * Identifiers for secure-element, card, vendor-pay, order and transaction fields. Like the
     * group above, each value mostly spells its own field name.
     */
    public static final String seId = "seId";
    public static final String _cardListStatus = "_cardListStatus";
    public static final String _cardListStatusNew = "_cardListStatusNew";
    public static final String encryptData = "encryptData";
    public static final String appAid = "appAid";
    public static final String isQRCard = "isQRCard";
    public static final String appVersion = "appVersion";
    public static final String appName = "appName";
    public static final String appIcon = "appIcon";
    public static final String lastDigits = "lastDigits";
    public static final String mpanStatus = "mpanStatus";
    public static final String mpanId = "mpanId";
    public static final String issuerName = "issuerName";
    public static final String mpan = "mpan";
    public static final String cardType = "cardType";
    public static final String opStatus = "opStatus";
    public static final String quota = "quota";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String apkIcon = "apkIcon";
    public static final String apkName = "apkName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkSign = "apkSign";
    public static final String cardCapability = "cardCapability";
    public static final String tokenId = "tokenId";
    public static final String tag = "tag";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";
    public static final String guideType = "guideType";
    public static final String nfcStatus = "nfcStatus";
    public static final String getCardInfoChannels = "getCardInfoChannels";
    public static final String loginStatus = "loginStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String verifyMethod = "verifyMethod";
    public static final String secretKey = "secretKey";
    public static final String extraInfo = "extraInfo";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String cardInfo = "cardInfo";
    public static final String isStartInForeground = "isStartInForeground";
    /**
     * These are two-character codes rather than self-named strings. defaultFlag below holds the
     * same text "01" as opInternalPresetDismissCard, so a string comparison cannot distinguish
     * them.
     */
    public static final String opInternalPresetDismissCard = "01";
    public static final String opInternalPresetOpenCard = "00";
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    public static final String token = "token";
    public static final String queryId = "queryId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String available = "available";
    public static final String rel_value = "rel_value";
    public static final String discount_value = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String params = "params";
    public static final String otpExpirationDate = "otpExpirationDate";
    public static final String userName = "userName";
    public static final String phoneNumber = "phoneNumber";
    /**
     * Same text as interfaceId, so either constant names the same field.
     */
    public static final String interfaceIdKey = "interfaceId";
    public static final String errorCode = "errorCode";
    public static final String result = "result";
    public static final String srcPackageName = "srcPackageName";
    public static final String hostHash = "hostHash";
    /**
     * Same text as result; the two are interchangeable.
     */
    public static final String resultKey = "result";
    public static final String verifyStatus = "verifyStatus";
    /**
     * Equals keyboardRequestCode and requestCode1000. A result handler that switches on 1000
     * treats all three as one case.
     */
    public static final int defaultRequestCode = 1000;
    public static final String errorDesc = "errorDesc";
    /**
     * Same text as phoneNumber.
     */
    public static final String phoneNumberKey = "phoneNumber";
    public static final String hostPackageName = "hostPackageName";
    public static final String verifyMsg = "verifyMsg";
    /**
     * Same text as merchantId.
     */
    public static final String merchantIdKey = "merchantId";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String sessionId = "sessionId";
    public static final String scene = "scene";
    public static final String userRealName = "userRealName";
    public static final String userIDCard = "userIDCard";
    public static final String actionType = "actionType";
    /**
     * Numbering starts at zero, so the first action is 0 and the third is 2.
     */
    public static final int actionTypeFirst = 0;
    public static final int actionTypeSecond = 1;
    public static final int actionTypeThird = 2;
    /**
     * These are strings, not booleans or ints. Compare them with equals: the int 1 or the text
     * "true" will not match flagTrue. statusOn and statusOff repeat the same "1" and "0" texts.
     */
    public static final String flagFalse = "0";
    public static final String flagTrue = "1";
    public static final String statusOn = "1";
    public static final String statusOff = "0";

    public static final String passwordKeyboardPrefix = "passwordKeyBoard_";
    public static final int keyboardRequestCode = 1000;
    /**
     * keyboardResultCode holds the same value as requestCode1001 below. It also differs by exactly
     * one from keyboardRequestCode (1000).
     */
    public static final int keyboardResultCode = 1001;
    public static final int defaultKeyboardHeight = 245;
    /**
     * With the default 12 keys laid out in 3 columns, a full grid has 12 / 3 = 4 rows.
     */
    public static final int defaultKeyboardColumns = 3;
    public static final int defaultKeyboardKeyCount = 12;
    public static final int defaultPasswordLength = 6;
    public static final int defaultInnerPadding = 3;
    public static final int defaultOuterPadding = 10;
    public static final int defaultNumSize = 20;
    public static final String confirmKeyText = "OK";
    public static final String deleteKeyText = "Del";

    /**
     * The values are distinct but not in the order a run passes through them: update is 3 while
     * end is 2. Treat them as labels and test them with ==, not with < or >.
     */
    public static final int progressInit = 0;
    public static final int progressUIStart = 1;
    public static final int progressEnd = 2;
    public static final int progressUpdate = 3;

    public static final String defaultFlag = "01";
    /**
     * These reuse 0, 1 and 2, the same numbers as the progress and stage codes. A bare int
     * therefore does not say which scheme it belongs to.
     */
    public static final int statusIdle = 0;
    public static final int statusActive = 1;
    public static final int statusFinished = 2;
    /**
     * Includes the leading dot, so it appends directly, for example "name" + jarSuffix gives
     * "name.jar".
     */
    public static final String jarSuffix = ".jar";
    public static final String vendorName = "Xiaomi";
    public static final int messageCode2000 = 2000;
    public static final int messageCode2001 = 2001;
    public static final int messageCode2002 = 2002;
    /**
     * -1 is also resultFailure and errorInDataFormat. A -1 read without context could be any of
     * the three.
     */
    public static final int messageCodeNone = -1;

    public static final String startActivity = "startActivity";
    /**
     * An int, unlike the string flags above, so it never equals flagTrue even though both read as
     * 1.
     */
    public static final int startActivityEnabled = 1;
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String startActivityFlag = "startActivityFlag";

    /**
     * Every field has two digits, so plain string comparison orders these the same way a numeric
     * comparison would. For example, "01.00.19".compareTo("01.00.31") is negative, and
     * latestVersion sorts after every other version here.
     */
    public static final String baseVersion = "01.00.02";
    public static final String cardCapabilityVersion = "01.00.19";
    public static final String intermediateVersion = "01.00.31";
    public static final String getCardInfosVersion = "01.00.38";
    public static final String latestVersion = "01.00.40";
    public static final int interfaceCount = 47;

    /**
     * Three distinct account states. Each value spells its field name, so a stored string maps
     * back to exactly one constant in the group; the guide, NFC, login, setup and enabled groups
     * below follow the same pattern.
     */
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";

    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";

    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";

    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";

    public static final String setupComplete = "setupComplete";
    public static final String setupInComplete = "setupInComplete";

    public static final String enabled = "enabled";
    public static final String disabled = "disabled";

    /**
     * Type numbering starts at 1, so 0 matches neither typePrimary nor typeSecondary.
     */
    public static final int typePrimary = 1;
    public static final int typeSecondary = 2;
    /**
     * stageFailed (4) sits above stageCompleted (3). A test like stage >= stageCompleted therefore
     * also accepts a failed stage, and checking for success needs ==.
     */
    public static final int stageIdle = 0;
    public static final int stageStarted = 1;
    public static final int stageRunning = 2;
    public static final int stageCompleted = 3;
    public static final int stageFailed = 4;

    /**
     * Upper-case values, and String.equals is case-sensitive, so "credit" or "Debit" will not
     * match either constant.
     */
    public static final String cardTypeCredit = "CREDIT";
    public static final String cardTypeDebit = "DEBIT";
    /**
     * A fixed run of '0' characters, so its length is part of its value.
     */
    public static final String emptyPadding = "0000000000000000000000";
    public static final String miuiTsmClientPackage = "com.miui.tsmclient";
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";

    /**
     * Twenty constants whose value always equals the number in the name, from resultCode0 = 0 to
     * resultCode19 = 19.
     */
    public static final int resultCode0 = 0;
    public static final int resultCode1 = 1;
    public static final int resultCode2 = 2;
    public static final int resultCode3 = 3;
    public static final int resultCode4 = 4;
    public static final int resultCode5 = 5;
    public static final int resultCode6 = 6;
    public static final int resultCode7 = 7;
    public static final int resultCode8 = 8;
    public static final int resultCode9 = 9;
    public static final int resultCode10 = 10;
    public static final int resultCode11 = 11;
    public static final int resultCode12 = 12;
    public static final int resultCode13 = 13;
    public static final int resultCode14 = 14;
    public static final int resultCode15 = 15;
    public static final int resultCode16 = 16;
    public static final int resultCode17 = 17;
    public static final int resultCode18 = 18;
    public static final int resultCode19 = 19;

    /**
     * All of these are negative except errorCode111. A sign check such as code < 0 misses that
     * one.
     */
    public static final int errorInDataFormat = -1;
    public static final int invalidParams = -2;
    public static final int errorCodeMinus3 = -3;
    public static final int errorCodeMinus4 = -4;
    public static final int internalError = -5;
    public static final int errorCodeMinus6 = -6;
    public static final int pushCardStatusError = -7;
    public static final int errorCodeMinus8 = -8;
    public static final int errorCode111 = 111;

    /**
     * resultSuccess equals resultCode0 and the idle codes (0), and resultFailure equals
     * errorInDataFormat (-1). The name alone gives the meaning, not the number.
     */
    public static final int resultSuccess = 0;
    public static final int resultFailure = -1;

    /**
     * Five consecutive codes, 1000 through 1004. The first two repeat defaultRequestCode,
     * keyboardRequestCode and keyboardResultCode.
     */
    public static final int requestCode1000 = 1000;
    public static final int requestCode1001 = 1001;
    public static final int requestCode1002 = 1002;
    public static final int requestCode1003 = 1003;
    public static final int requestCode1004 = 1004;

    /**
     * Not a compile-time constant, so it is looked up once when this class is initialized. UTF-8
     * is a charset every Java platform must support, so the lookup does not fail.
     */
    public static final Charset charset = Charset.forName("utf-8");
}
