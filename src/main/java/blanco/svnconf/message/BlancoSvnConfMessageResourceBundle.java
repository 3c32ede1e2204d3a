/*
 * Builds the error and validation message strings for repository definitions by combining an
 * optional properties bundle with built-in Japanese patterns. Each constructor tries once to load
 * the BlancoSvnConfMessage bundle, using the default locale, a given locale, or a given locale and
 * class loader, and leaves the field null if that fails. Each getter starts from its built-in
 * pattern and swaps in the bundle entry under a fixed key when both the bundle and the key exist.
 * It then fills the placeholders {0}, {1}, ... with its arguments through MessageFormat. A missing
 * bundle or key therefore never makes a getter throw.
 */
package blanco.svnconf.message;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * BlancoSvnConfMessage.propertiesの内容を処理するためのメッセージリソースバンドルクラス。
 *
 * 外部のプロセスから本リソースバンドル経由でメッセージを取り扱うための
 * ラッパー機能を提供するクラス。
 */
class BlancoSvnConfMessageResourceBundle {
    /**
     * メッセージを取り扱うリソースバンドルオブジェクト。
     */
    private ResourceBundle fResourceBundle;

    /**
     * リソースバンドルを取得すべくコンストラクタ。
     */
    public BlancoSvnConfMessageResourceBundle() {
        // Catching MissingResourceException keeps construction from failing when the properties
        // file is absent; fResourceBundle stays null and the getters fall back to their built-in
        // patterns.
        try {
            // With no locale argument, getBundle uses the JVM default locale to pick among
            // candidate files such as BlancoSvnConfMessage_ja before the base file.
            fResourceBundle = ResourceBundle.getBundle("blanco/svnconf/message/BlancoSvnConfMessage");
        } catch (MissingResourceException ex) {
            // nothing to do.
        }
    }

    /**
     * リソースバンドルを取得すべくコンストラクタ。
     */
    public BlancoSvnConfMessageResourceBundle(Locale locale) {
        try {
            // Same lookup with an explicit locale; for example, Locale.ENGLISH makes a
            // BlancoSvnConfMessage_en file the first candidate.
            fResourceBundle = ResourceBundle.getBundle("blanco/svnconf/message/BlancoSvnConfMessage", locale);
        } catch (MissingResourceException ex) {
            // nothing to do.
        }
    }

    /**
     * リソースバンドルを取得すべくコンストラクタ。
     */
    public BlancoSvnConfMessageResourceBundle(Locale locale, ClassLoader loader) {
        try {
            // The extra class loader lets the properties be found on a classpath other than the
            // one that loaded this class.
            fResourceBundle = ResourceBundle.getBundle("blanco/svnconf/message/BlancoSvnConfMessage", locale, loader);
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
        // Returns null when the lookup in the constructor failed, so callers must check before
        // use.
        return fResourceBundle;
    }

    /**
     * ホスト名がない
     *
     * @param repositoryId 定義ID
     * @return メッセージ文字列
     */
    public String getMbsvnc01(String repositoryId) {
        // Fallback pattern, used when the bundle is null or has no MBSVNC01 entry.
        String strFormat = "リポジトリ定義ID[{0}]のホスト名が指定されていません。";
        try {
            if (fResourceBundle != null) {
                // getString throws MissingResourceException for an absent key; the catch below
                // keeps the fallback pattern in that case.
                strFormat = fResourceBundle.getString("MBSVNC01");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        // The pattern is parsed on every call; a malformed bundle value makes this constructor
        // throw IllegalArgumentException, which is not caught here.
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // Example: repositoryId "repo1" yields "リポジトリ定義ID[repo1]のホスト名が指定されていません。"; a null argument
        // is rendered as the text "null".
        messageFormat.format(new Object[]{repositoryId}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 基準ディレクトリない
     *
     * @param repositoryId 定義ID
     * @return メッセージ文字列
     */
    public String getMbsvnc02(String repositoryId) {
        String strFormat = "リポジトリ定義ID[{0}]の基準ディレクトリが指定されていません。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC02");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        messageFormat.format(new Object[]{repositoryId}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 利用者IDの重複
     *
     * @param repositoryId 定義ID
     * @param userId 利用者ID
     * @return メッセージ文字列
     */
    public String getMbsvnc03(String repositoryId, String userId) {
        // Two placeholders: {0} receives the repository definition ID and {1} the duplicated user
        // ID.
        String strFormat = "リポジトリ定義ID[{0}]において、利用者ID[{1}]が2回以上あらわれました。同じ利用者は2回以上指定することはできません。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC03");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // The array order must match the placeholder numbers, so swapping the arguments would swap
        // their places in the text.
        messageFormat.format(new Object[]{repositoryId, userId}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 権限がない
     *
     * @param repositoryId 定義ID
     * @param userId 利用者ID
     * @return メッセージ文字列
     */
    public String getMbsvnc04(String repositoryId, String userId) {
        String strFormat = "リポジトリ定義ID[{0}]において、利用者ID[{1}]の権限が指定されていません。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC04");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // Same two-argument order as MBSVNC03: repository ID, then user ID.
        messageFormat.format(new Object[]{repositoryId, userId}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 不正な利用者名
     *
     * @param repositoryId 定義ID
     * @param userId 利用者ID
     * @return メッセージ文字列
     */
    public String getMbsvnc05(String repositoryId, String userId) {
        String strFormat = "リポジトリ定義ID[{0}]において、利用者ID[{1}]の名称が不正です。利用者IDには *は含めないで下さい。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC05");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        messageFormat.format(new Object[]{repositoryId, userId}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 不正な基準ディレクトリ
     *
     * @param repositoryId 定義ID
     * @param baseDirectory 基準ディレクトリ
     * @return メッセージ文字列
     */
    public String getMbsvnc06(String repositoryId, String baseDirectory) {
        // The Java literal "\\" is a single backslash in the message, and MessageFormat passes
        // backslashes through unchanged.
        String strFormat = "リポジトリ定義ID[{0}]において、基準ディレクトリ[{1}]の名称が不正です。基準ディレクトリは / や \\ で終わらないようにしてください。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC06");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // {1} receives the rejected base directory exactly as passed in.
        messageFormat.format(new Object[]{repositoryId, baseDirectory}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 複数ホスト名
     *
     * @param repositoryId 定義ID
     * @param hostName ホスト
     * @param otherRepositoryId 定義ID
     * @param otherHostName ホスト
     * @return メッセージ文字列
     */
    public String getMbsvnc07(String repositoryId, String hostName, String otherRepositoryId, String otherHostName) {
        // Four placeholders: {0} and {1} are one definition's ID and value, {2} and {3} the other
        // definition's ID and value, so the message shows both sides of the host-name mismatch.
        String strFormat = "リポジトリ定義をまたがって、複数のホスト名が登録されています。具体的には、リポジトリ定義ID[{0}]の[{1}]と リポジトリ定義ID[{2}]の[{3}]において、ホスト名部分が異なっています。このような定義書を一度に処理することはできません。一度の処理においては、定義書間でホスト名が単一の状態になるようにして処理を実行するようにしてください。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC07");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // Argument order follows the parameter order, so the caller decides which definition
        // appears first.
        messageFormat.format(new Object[]{repositoryId, hostName, otherRepositoryId, otherHostName}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 管理者IDない
     *
     * @param repositoryId 定義ID
     * @return メッセージ文字列
     */
    public String getMbsvnc08(String repositoryId) {
        String strFormat = "リポジトリ定義ID[{0}]において、管理者IDが指定されていません。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC08");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        messageFormat.format(new Object[]{repositoryId}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * 重複リポジトリID
     *
     * @param repositoryId 定義ID
     * @param firstValue 内部値1
     * @param secondValue 内部値2
     * @return メッセージ文字列
     */
    public String getMbsvnc09(String repositoryId, String firstValue, String secondValue) {
        // The two extra values are appended in brackets after the sentence, for example "[a][b]"
        // for "a" and "b".
        String strFormat = "リポジトリ定義ID[{0}]が2個以上存在しています。リポジトリIDは重複させないでください。[{1}][{2}]";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNC09");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        messageFormat.format(new Object[]{repositoryId, firstValue, secondValue}, strbuf, null);
        return strbuf.toString();
    }

    /**
     * ディレクトリがない
     *
     * @param directoryName ディレクトリ名
     * @return メッセージ文字列
     */
    public String getMbsvnca1(String directoryName) {
        // This key uses the letter A, MBSVNCA1, unlike the numbered MBSVNC keys above.
        String strFormat = "メタディレクトリ[{0}]が存在しません。";
        try {
            if (fResourceBundle != null) {
                strFormat = fResourceBundle.getString("MBSVNCA1");
            }
        } catch (MissingResourceException ex){
            // nothing to do.
        }
        MessageFormat messageFormat = new MessageFormat(strFormat);
        StringBuffer strbuf = new StringBuffer();
        // {0} receives the directory name as passed, with no path normalisation.
        messageFormat.format(new Object[]{directoryName}, strbuf, null);
        return strbuf.toString();
    }
}
