/*
 * Checks that both resource bundles load and that numbered messages put their arguments into the
 * expected text. It also checks that a null argument is rejected with IllegalArgumentException,
 * and that the metafile display name matches the sheet name the parser looks for.
 */
package blanco.svnconf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import blanco.svnconf.resourcebundle.BlancoSvnConfResourceBundle;

/**
 * メッセージとリソースバンドルの試験。
 */
public class BlancoSvnConfMessageTest {
    /**
     * プロパティファイルから番号付きメッセージとメタファイル表示名が得られること。
     */
    @Test
    public void testMessagesFromBundles() {
        assertNotNull(new BlancoSvnConfMessageResourceBundle().getResourceBundle());
        assertNotNull(new BlancoSvnConfResourceBundle().getResourceBundle());

        final BlancoSvnConfMessage message = new BlancoSvnConfMessage();
        assertEquals("[MBSVNC03] リポジトリ定義ID[repo1]において、利用者ID[taro]が2回以上あらわれました。同じ利用者は2回以上指定することはできません。",
                message.getMbsvnc03("repo1", "taro"));
        assertEquals("[MBSVNC06] リポジトリ定義ID[repo1]において、基準ディレクトリ[/svn/]の名称が不正です。基準ディレクトリは / や \\ で終わらないようにしてください。",
                message.getMbsvnc06("repo1", "/svn/"));
        // If the call returns instead of throwing, fail() ends the test. The catch accepts only
        // IllegalArgumentException.
        try {
            message.getMbsvnc03("repo1", null);
            fail();
        } catch (IllegalArgumentException ex) {
            // 期待どおり。
        }

        // This name must match SHEET_NAME in the task test, because the parser finds the
        // definition sheet by it.
        assertEquals("Subversionリポジトリ定義書", new BlancoSvnConfResourceBundle().getMetafileDisplayname());
    }
}
