package blanco.svnconf;

/**
 * blancoSvnConfの定数定義クラス。
 */
public class BlancoSvnConfConstants {
    /** プロダクトの名前。 */
    public static final String PRODUCT_NAME = "blancoSvnConf";
    
    /** プロダクトの名前(小文字)。 */
    public static final String PRODUCT_NAME_LOWER = "blancosvnconf";

    /** プロダクトのバージョン。 */
    public static final String VERSION = "0.1.1";

    /**
     * サブディレクトリ名。
     */
    public static final String TARGET_SUBDIRECTORY = "/svnconf";
}
