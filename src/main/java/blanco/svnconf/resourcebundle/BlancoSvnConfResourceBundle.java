/*
 * Supplies the display name used for repository definition files, read from the BlancoSvnConf
 * bundle when it is available and taken from a built-in string otherwise. Each constructor looks
 * up the bundle once, using the default locale, a given locale, or a given locale and class
 * loader, and leaves the field null if the lookup fails. Unlike the message getters, the value is
 * returned as is, with no placeholder formatting.
 */
package blanco.svnconf.resourcebundle;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * BlancoSvnConf.propertiesの内容を処理するためのリソースバンドルクラス。
 *
 * 外部のプロセスから本リソースバンドル経由でメッセージを取り扱うための
 * ラッパー機能を提供するクラス。
 */
public class BlancoSvnConfResourceBundle {
    /**
     * メッセージを取り扱うリソースバンドルオブジェクト。
     */
    private ResourceBundle fResourceBundle;

    /**
     * リソースバンドルを取得すべくコンストラクタ。
     */
    public BlancoSvnConfResourceBundle() {
        // A failed lookup leaves fResourceBundle null, so getMetafileDisplayname returns its
        // built-in text instead of throwing.
        try {
            fResourceBundle = ResourceBundle.getBundle("blanco/svnconf/resourcebundle/BlancoSvnConf");
        } catch (MissingResourceException ex) {
            // nothing to do.
        }
    }

    /**
     * リソースバンドルを取得すべくコンストラクタ。
     */
    public BlancoSvnConfResourceBundle(Locale locale) {
        try {
            fResourceBundle = ResourceBundle.getBundle("blanco/svnconf/resourcebundle/BlancoSvnConf", locale);
        } catch (MissingResourceException ex) {
            // nothing to do.
        }
    }

    /**
     * リソースバンドルを取得すべくコンストラクタ。
     */
    public BlancoSvnConfResourceBundle(Locale locale, ClassLoader loader) {
        try {
            fResourceBundle = ResourceBundle.getBundle("blanco/svnconf/resourcebundle/BlancoSvnConf", locale, loader);
        } catch (MissingResourceException ex) {
            // nothing to do.
        }
    }

    /**
     * このクラスが使用しているリソースバンドルを返します。
     *
     * @return リソースバンドル
     */
    public ResourceBundle getResourceBundle() {
        // May be null when no bundle was found during construction.
        return fResourceBundle;
    }

    /**
     * リポジトリ定義書
     *
     * @return メッセージ文字列
     */
    public String getMetafileDisplayname() {
        String strFormat = "Subversionリポジトリ定義書";
        try {
            if (fResourceBundle != null) {
                // An absent METAFILE_DISPLAYNAME key throws here and is caught below, keeping the
                // built-in name.
                strFormat = fResourceBundle.getString("METAFILE_DISPLAYNAME");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        // Returned without MessageFormat, so braces or apostrophes in the bundle value appear
        // literally.
        return strFormat;
    }
}
