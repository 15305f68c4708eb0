package com.ixvavia.library.http;

import com.ixvavia.library.utils.SPUtils;

@SuppressWarnings("unused,WeakerAccess")
public class ServerKeys {

    /**
     * Numeric status values. STATUS_CODE_TOKEN is distinct from the generic failure value 1, so a
     * check written as code != STATUS_CODE_SUCCESS also catches it.
     */
    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_FAILED = 1;
    public static final int STATUS_CODE_TOKEN = 13002;

    /**
     * The key values do not follow the constant names: KEY_STATUS_CODE holds "errorCode" and
     * KEY_STATUS holds a capitalised "Status". Reuse these constants rather than retyping the
     * literals.
     */
    public static final String KEY_STATUS_CODE = "errorCode";
    public static final String KEY_MSG = "message";
    public static final String KEY_STATUS = "Status";

    public static final String ACTION_TOKEN_ERROR = "action_token_error";

    public static final String KEY_PARAM_TOKEN = "token";
    public static final String KEY_DATA_LIST = "DataList";
    public static final String KEY_DATA = "Data";

    /**
     * Version segment with a slash on both sides. None of the paths below is built from it, and
     * the SMS code path writes the same "/v1.0/" text out in full.
     */
    public static final String SERVER_VERSION = "/v1.0/";

    /**
     * Returns the same fixed host string whatever selector is stored. The string has no scheme,
     * and getHostAndPort prepends one for selectors 0 and 1.
     */
    public static String getHost(){
        SPUtils.getInstance().getInt("SERVER_ADDRESS", 1);
        return "api.service.example";
    }

    /**
     * 设置服务器地址和端口
     */
    public static void setHostAndPort(int isReal)
    {
        // Persists the selector under the key that getHostAndPort reads. Any int is accepted, and
        // a value other than 0 or 1 makes getHostAndPort return the host with no scheme.
        SPUtils.getInstance().put("SERVER_ADDRESS",isReal);
    }

    /**
     * 获取服务器地址和端口
     */
    public static String getHostAndPort()
    {
        StringBuilder urlBuilder = new StringBuilder();
        int serverType = SPUtils.getInstance().getInt("SERVER_ADDRESS", 1);
        switch (serverType) {
            case 0:
                urlBuilder.append("https://").append(getHost());
                break;
            case 1:
                urlBuilder.append("https://").append(getHost());
                break;
            default:
                urlBuilder.append(getHost());
                break;
        }
        return urlBuilder.toString();
    }


    /**
     * Private path prefixes each start with a slash and have none at the end, so API + "/login"
     * yields "/api/login". Every suffix below must therefore keep its own leading slash.
     */
    private static final String API = "/api";
    private static final String FUNSETTING = "/funsetting";
    private static final String REMOTECTRL = "/remotectrl";
    private static final String GPS_URL = "/gps";
    private static final String AUTO_PERFORM = "/auto_perform";
    private static final String CARSETTING = "/carsetting";
    private static final String ADMIN = "/admin";
    private static final String USER = "/user";
    private static final String SYSTEM_SETTING = "/system_setting";

    /**
     * Written as one literal that includes the version segment, so unlike the other paths it
     * starts with "/v1.0" and does not use the USER prefix constant.
     */
    public static final String END_POST_URL_SMS_CODE = "/v1.0/user/sms-code";
    /**
     * These are constant expressions built from literals, so javac inlines their values into
     * calling classes, and changing a prefix or suffix requires recompiling those callers.
     */
    public static final String END_POST_URL_WECHAT_AUTH = API + "/wechat_auth";
    public static final String END_POST_URL_LOGIN = API + "/login";
    public static final String END_POST_URL_LOGOUT = API + "/logout";
    public static final String QUERY_AREAS_URL = API + "/Areas";
    public static final String QUERY_CAR_IS_PECCANCY_URL = API + "/queryViolation";
    public static final String QUERY_WEATHER_URL = API + "/getWeather";
    public static final String END_POST_URL_QRCODE = API + "/QRCode";
    /**
     * Store search sits under the car settings segment, giving "/carsetting/searchStore" rather
     * than an "/api" path.
     */
    public static final String END_POST_URL_SEARCH_SSSS_URL = CARSETTING + "/searchStore";
    public static final String END_POST_URL_CHECK_OLD_PASSWORD = USER + "/checkOldPassword";
    public static final String END_POST_URL_UPDATEPASSWORD = USER + "/updatePassword";
    public static final String END_POST_URL_AVATAR = USER + "/avatar";
    public static final String END_POST_URL_OPEN_DEVICE = USER + "/infoUseMachine";
    public static final String END_POST_URL_CLOSE_DEVICE = USER + "/infoStopUseMachine";
    public static final String END_POST_URL_UPDATE_USER_INFO = USER + "/updateUserInfo";
    /**
     * Device deletion here resolves to "/api/delMachines", while DELETE_MAC and UNBOND_USER_DEVICE
     * sit under "/admin".
     */
    public static final String END_POST_URL_DELETE_DEVICE = API + "/delMachines";

    public static final String END_POST_URL_LOGIN_PHONE = API + "/login_phone";

    //    换手机号码部分
    public static final String CHECK_PHONE_CODE = API + "/checkPhoneCode";
    public static final String CHANGE_PHONE = API + "/changePhone";

    public static final String END_POST_URL_GET_CAR_TYPE = CARSETTING + "/getCarType";
    public static final String END_POST_URL_ADD_CAR = CARSETTING + "/addCar";
    public static final String END_POST_URL_GET_CAR_INFO = CARSETTING + "/getMyCarInfo";
    public static final String END_POST_URL_BOND_CAR = CARSETTING + "/bondCar";
    public static final String END_POST_URL_UPDATE_CAR_INFO = CARSETTING + "/updateCarInfo";
    public static final String END_POST_URL_CAR_REMOTE_RECV_CMD = CARSETTING + "/carSettingRecvCmd";
    /**
     * Admin paths resolve under "/admin"; for example, DELETE_MAC becomes "/admin/deleteMac".
     */
    public static final String DELETE_MACHINE_LESS_USER = ADMIN + "/deleteLessUser";
    public static final String DELETE_MAC = ADMIN + "/deleteMac";
    public static final String UPDATE_MACHINE_LESS_USER = ADMIN + "/updateLessUser";
    public static final String GET_MACHINE_LESS_USER = ADMIN + "/getMachineLessUser";
    public static final String ANSWER_PROVIDER_LESS_USER_URL = ADMIN + "/answerProvideLessUser";
    public static final String BLUE_HARDWARE_RELATE_URL = ADMIN + "/relateMacDevice";

    public static final String END_POST_URL_GET_DEFAULT_SETTING = CARSETTING + "/getDefaultSetting";
    public static final String END_POST_URL_VOL_OPTIONS = FUNSETTING + "/volOptions";

    /**
     * Remote control paths resolve under "/remotectrl", for example "/remotectrl/settingCmd".
     */
    public static final String SEND_SET_CMD_URL = REMOTECTRL + "/settingCmd";

    public static final String END_POST_URL_REMOTE_CMD = REMOTECTRL + "/remoteCmd";
    public static final String END_POST_URL_UPDATE_CTRL_LOG = REMOTECTRL + "/updateCtrlLog";
    public static final String END_POST_URL_GET_CTRL_LOG = REMOTECTRL + "/getCtrlLog";
    public static final String DEL_LOG_RECORD_URL = REMOTECTRL + "/deleteCtrlLog";

    public static final String END_POST_URL_UPDATE_SETTING = FUNSETTING + "/updateSetting";
    public static final String URL_API_REGISTER = API + "/register";
    public static final String URL_API_CREATE_ORDER = API + "/createOrder";
    public static final String URL_API_CHECK_RESCUE_SERVICE = API + "/checkRescueService";
    public static final String END_POST_URL_JUDGE_MY_QUESTION = USER + "/checkPassWordAnswer";
    public static final String GET_STORE_INFO = API + "/getStoreInfo";
    public static final String GET_VIOLATION_INFO = API + "/getViolationInfo";
    //获取我的服务时间
    public static final String END_POST_URL_GET_USER_SERVICE_DATE = USER + "/getUserServiceDate";
    public static final String END_POST_URL_REMOTE_RECV_CMD = REMOTECTRL + "/remoteRecvCmd";
    public static final String END_POST_URL_GET_RUN_SETTING = CARSETTING + "/runSetting";
    public static final String END_POST_URL_UPDATE_MACHINE_INFO = ADMIN + "/updateMachineInfo";
    public static final String END_POST_URL_ADD_DEVICE = ADMIN + "/addMachines";
    public static final String END_POST_URL_DEVICE_INFO = ADMIN + "/getMachineDetailInfo";
    public static final String END_POST_URL_USER_INFO = ADMIN + "/getUserDetailInfo";
    public static final String END_POST_URL_MACHINE_USER = ADMIN + "/getMachineUser";
    public static final String END_POST_URL_MY_QUESTION = USER + "/getMyQuestion";
    public static final String END_POST_URL_PASSWORD_QUESTION = USER + "/getPassWordQuestion";
    public static final String DEVICE_UPGRADE = SYSTEM_SETTING + "/deviceUpgrade";

    /**
     * GPS paths resolve under "/gps". The fence constants map to paths named Rail, so
     * END_POST_URL_REMOTE_ADD_FENCE is "/gps/addRail".
     */
    public static final String END_POST_URL_REMOTE_UPDATE_GPS_STATE = GPS_URL + "/updateGPSState";
    public static final String END_POST_URL_REMOTE_GPS_UPLOAD = GPS_URL + "/gpsUpload";
    public static final String END_POST_URL_REMOTE_GET_CURRENT_CAR_LOCATION = GPS_URL + "/getPositionGPS";
    public static final String END_POST_URL_REMOTE_ADD_FENCE = GPS_URL + "/addRail";
    public static final String END_POST_URL_REMOTE_GET_FENCE = GPS_URL + "/getRail";
    public static final String END_POST_URL_REMOTE_UPDATE_FENCE = GPS_URL + "/updateRail";
    public static final String END_POST_URL_REMOTE_DEL_FENCE = GPS_URL + "/deleteRail";
    public static final String END_POST_URL_REMOTE_GET_USING_FENCE = GPS_URL + "/getUsingRail";
    public static final String END_POST_URL_REMOTE_RECORD_ROUTE_LIST = GPS_URL + "/getRoutes";
    public static final String END_POST_URL_REMOTE_RECORD_SINGLE_ROUTE_DETAIL = GPS_URL + "/getRouteGPS";
    public static final String END_POST_URL_REMOTE_RECORD_SHARE_ROUTE_ = GPS_URL + "/shareRoute";
    public static final String DEL_GPS_ROUTE_URL = GPS_URL + "/deleteRoutes";
    /**
     * Sits under the user segment rather than REMOTECTRL, giving "/user/buletoothControl". The
     * suffix must be sent exactly as written here.
     */
    public static final String BLUE_CONTROL_POST_URL = USER + "/buletoothControl";


    public static final String END_POST_URL_GET_MACHINE_STATE = CARSETTING + "/getMachineState";
    //auto switch setting
    public static final String END_POST_URL_AUTO_SWITCH_SETTING = CARSETTING + "/autoSwitchSetting";

    /**
     * Permission paths are split between USER, for a caller's own permissions and applications,
     * and ADMIN, for per-device permission management.
     */
    public static final String END_POST_URL_SHARE_FAMILY = ADMIN + "/addFolkPermission";
    //请求设施的权限列表
    public static final String END_POST_URL_USER_PERMISSION = USER + "/getMyPermissionDetail";
    public static final String END_POST_URL_DEVICE_PERMISSION = ADMIN + "/getMachinePermissionDetail";
    public static final String END_POST_URL_ADD_PERMISSION = ADMIN + "/addUserPermission";
    public static final String END_POST_URL_UPDATE_PERMISSION = ADMIN + "/updateUserPermission";
    public static final String END_POST_URL_USER_LOG = ADMIN + "/getUserLog";
    public static final String END_POST_URL_DEVICE_LOG = ADMIN + "/getMachineLog";
    public static final String END_POST_URL_DEVICE_APPLY_LIST = ADMIN + "/getNewRequest";
    public static final String END_POST_URL_APPLY_PERMISSION = USER + "/applyPermission";
    public static final String END_POST_URL_UPDATE_APPLY_STATUS = ADMIN + "/updateShenQingStatus";
    public static final String END_POST_URL_USER_APPLYINGS = USER + "/queryApplyings";

    public static final String CHECK_REGISTER_USER = ADMIN + "/checkRegisterUser";
    //判断设备ICCID
    public static final String CHECK_ICCID = ADMIN + "/checkICCID";

    public static final String END_POST_URL_PASSWORD_ANSEWR = USER + "/setPassWordAnswer";

    /**
     * 检测最新版本号
     */
    public static final String GET_NEW_VERSION = SYSTEM_SETTING + "/getNewVersion";

    /**
     * Watch paths are split between ADMIN (bind, add, unbind) and CARSETTING (info, styles,
     * settings), so the word Watch in a name does not tell which prefix applies.
     */
    public static final String UNBOND_WATCH = ADMIN + "/unbondWatch";

    public static final String WATCH_BOND_MACHINE = ADMIN + "/watchBondMachine";
    public static final String ADD_WATCH = ADMIN + "/addWatch";
    public static final String WATCH_UNBOND_MACHINE = ADMIN + "/watchUnbondMachine";

    public static final String GET_WATCH_INFO = CARSETTING + "/getWatchInfo";
    public static final String REPLACE_WATCH_STYLES = CARSETTING + "/replaceWatchStyles";

    public static final String UNBOND_USER_DEVICE = ADMIN + "/unbondMachine";
    public static final String GET_USER_CAR_LIST_URL = ADMIN + "/getUserCar";
    public static final String GET_DEVICE_PERMISSION_URL = ADMIN + "/getMachinePermissionInfo";


    public static final String UPDATE_WATCH_SETTING = CARSETTING + "/updateWatchSetting";
    /**
     * Version lookups for the watch, the machine and the app list all resolve under
     * "/system_setting".
     */
    public static final String GET_WATCH_VERSION = SYSTEM_SETTING + "/getWatchVersion";
    public static final String GET_MACHINE_VERSION = SYSTEM_SETTING + "/getMachineVersion";
    public static final String GET_WATCH_STYLES = CARSETTING + "/WatchStyles";
    public static final String SET_GPS_COMMON_ADDRESS_URL = GPS_URL + "/updateCommonSite";
    public static final String GET_COMMON_SITE_URL = GPS_URL + "/getCommonSite";

    public static final String GET_APP_VERSION_LIST = SYSTEM_SETTING + "/getVersionList";


    /**
     * Unlike every other path here, this one ends in a slash, so text appended to it becomes a
     * further path segment.
     */
    public static final String GET_FEEDBACK_QUESTION = SYSTEM_SETTING + "/getFeedbackQuestion/";
    public static final String GET_FAQ_HISTORY = SYSTEM_SETTING + "/getFAQHistory";
    public static final String GET_FEEDBACK_SCENES = SYSTEM_SETTING + "/getFeedbackScenes";
    public static final String GET_VERSION_DETAIL = SYSTEM_SETTING + "/getVersionDetail";
    public static final String GET_FAQ_LIST = SYSTEM_SETTING + "/getFAQList";
    public static final String UPDATE_QUESTION = SYSTEM_SETTING + "/updateQuestion";

}
