/*
 * Holds the shell and app names and the string key of each module. Every field of an interface is
 * implicitly public static final, so each one is read as a constant, such as
 * ModuleNames.MODULE_ORDER.
 */
package app.module;

public interface ModuleNames {

    static final String SHELL_NAME = "Shell";
    static final String APP_NAME = "Priberix";

    String MODULE_ADDRESS = "moduleAddress";
    String MODULE_FLUTTER = "moduleFlutter";
    String MODULE_IM = "moduleIM";
    String MODULE_LIVE = "moduleLive";
    String MODULE_MSG_CENTER = "moduleMsgCenter";
    String MODULE_ORDER = "moduleOrder";
    String MODULE_SETTING = "moduleSetting";
    String MODULE_TRADE = "moduleTrade";
    /**
     * The value of this key is "moduleGarvoVo".
     */
    String MODULE_WARE_DETAIL = "moduleGarvoVo";
    String MODULE_PAY = "modulePay";
    String MODULE_MINE = "moduleMine";
    String MODULE_CMS = "moduleCMS";
    String MODULE_CATEGORY = "moduleCategory";
    String MODULE_FREE_GO = "moduleFreeGo";
    String MODULE_WEB = "moduleWeb";
    String MODULE_MPJ = "moduleMpj";
}
