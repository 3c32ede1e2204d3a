/*
 * End-to-end tests of the Ant task. Each test builds workbooks with POI in a temporary folder,
 * runs the task through run, and then compares the authz text or checks the failure message.
 * definition lays out rows in the form the parser reads, and writeWorkbook writes them as .xls or
 * .xlsx depending on the extension. Output always goes under the folder's "out" directory, and the
 * authz file is read back from "out/svnconf/authz".
 */
package blanco.svnconf.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Ant タスク blancosvnconf の試験。定義書のブックは試験の中で作成します。
 */
public class BlancoSvnConfTaskTest {
    /**
     * 定義書のシート名。
     */
    private static final String SHEET_NAME = "Subversionリポジトリ定義書";

    /**
     * 試験で使うホスト名。
     */
    private static final String HOST = "svn.example.com";

    /**
     * 試験用の一時フォルダ。
     */
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    /**
     * 2 つの定義書から authz ファイルの全体が出力されること。
     * 定義書シートの無いブックは読み飛ばされ、匿名アクセスが空欄なら * の行は出力されないこと。
     */
    @Test
    public void testTaskWritesAuthz() throws Exception {
        final File metadir = fFolder.newFolder("meta");
        // This file is written first but sorts after "a.xlsx", so repo2 becomes the second
        // section.
        writeWorkbook(new File(metadir, "b.xls"), SHEET_NAME, definition("repo2", HOST, "/svn", "admin", "",
                new String[][] { { "jiro", "rw" } }));
        writeWorkbook(new File(metadir, "a.xlsx"), SHEET_NAME, definition("repo1", HOST, "/svn", "admin", "r",
                new String[][] { { "taro", "r" }, { "hanako", "rw" } }));
        // This sheet is named "Sheet1", so the parser returns null and the workbook adds nothing
        // to the output.
        writeWorkbook(new File(metadir, "c.xlsx"), "Sheet1", definition("other", HOST, "/svn", "admin", "r",
                new String[0][]));

        // Expected text: repo1 has the admin line, two user lines and "* = r". repo2 has an empty
        // anonymous setting, so it ends after its user line. Each section ends with a blank line.
        assertEquals("[repo1:/]\nadmin = rw\ntaro = r\nhanako = rw\n* = r\n\n[repo2:/]\nadmin = rw\njiro = rw\n\n",
                run(metadir, null, false));
    }

    /**
     * 小文字の利用者名の行が追加されること、指定したエンコーディングで出力されること。
     */
    @Test
    public void testLowerCaseAndEncoding() throws Exception {
        final File metadir = fFolder.newFolder("meta");
        // The administrator and the first user are mixed-case, so with the flag set each gets a
        // second, lower-case line. The already lower-case user gets only one line.
        writeWorkbook(new File(metadir, "a.xlsx"), SHEET_NAME, definition("repo1", HOST, "/svn", "Admin", "",
                new String[][] { { "Taro", "r" }, { "jiro", "rw" } }));
        assertEquals("[repo1:/]\nAdmin = rw\nadmin = rw\nTaro = r\ntaro = r\njiro = rw\n\n", run(metadir, null, true));

        // This overwrites the same workbook in the same directory, and the second run overwrites
        // the earlier authz file.
        writeWorkbook(new File(metadir, "a.xlsx"), SHEET_NAME, definition("repo1", HOST, "/svn", "admin", "",
                new String[][] { { "太郎", "r" } }));
        // The output is encoded as EUC-JP and decoded with the same charset, so a round trip of a
        // non-ASCII user name checks that the encoding was applied.
        assertEquals("[repo1:/]\nadmin = rw\n太郎 = r\n\n", run(metadir, "EUC-JP", false));
    }

    /**
     * 規則ごとに、その不正が 1 つだけある定義書で、その番号のメッセージでビルドが失敗し、authz ファイルが出力されないこと。
     */
    @Test
    public void testRulesFailBuild() throws Exception {
        final String[][] users = new String[][] { { "taro", "r" } };
        // Each call breaks exactly one rule, so the validator's check order cannot hide the rule
        // being tested.
        assertFails("MBSVNC01", definition("repo1", "", "/svn", "admin", "", users));
        assertFails("MBSVNC02", definition("repo1", HOST, "", "admin", "", users));
        assertFails("MBSVNC06", definition("repo1", HOST, "/svn/", "admin", "", users));
        // This reuses the directory named after MBSVNC06 and overwrites d0.xlsx, this time
        // checking the backslash ending.
        assertFails("MBSVNC06", definition("repo1", HOST, "C:\\svn\\", "admin", "", users));
        assertFails("MBSVNC08", definition("repo1", HOST, "/svn", "", "", users));
        assertFails("MBSVNC05", definition("repo1", HOST, "/svn", "admin", "", new String[][] { { "ta*ro", "r" } }));
        assertFails("MBSVNC04", definition("repo1", HOST, "/svn", "admin", "", new String[][] { { "taro", "" } }));
        // The repeated name is detected at the third user, after the other name has been added.
        assertFails("MBSVNC03", definition("repo1", HOST, "/svn", "admin", "",
                new String[][] { { "taro", "r" }, { "jiro", "r" }, { "taro", "rw" } }));
        // Two workbooks, d0 and d1. The second has a different host than the first, so the run
        // fails with MBSVNC07.
        assertFails("MBSVNC07", definition("repo1", HOST, "/svn", "admin", "", users),
                definition("repo2", "svn2.example.com", "/svn", "admin", "", users));
        // Both definitions share a host, so the host check passes and the duplicate name raises
        // MBSVNC09.
        assertFails("MBSVNC09", definition("repo1", HOST, "/svn", "admin", "", users),
                definition("repo1", HOST, "/svn", "admin", "", users));
        // With no definitions the directory is never created, so the process fails on the missing
        // meta directory.
        assertFails("MBSVNCA1");
    }

    /**
     * 定義書ごとにブックを作成してタスクを実行し、指定した番号のメッセージでビルドが失敗することを確認します。
     *
     * @param argId メッセージ番号。
     * @param argDefinitions 定義書シートの各行。無い場合は存在しないメタディレクトリで実行します。
     * @throws IOException 入出力例外が発生した場合。
     */
    void assertFails(final String argId, final Object[][]... argDefinitions) throws IOException {
        // Each message id gets its own meta directory, created only when there is a workbook to
        // write.
        final File metadir = new File(fFolder.getRoot(), "meta" + argId);
        for (int index = 0; index < argDefinitions.length; index++) {
            metadir.mkdirs();
            writeWorkbook(new File(metadir, "d" + index + ".xlsx"), SHEET_NAME, argDefinitions[index]);
        }
        try {
            run(metadir, null, false);
            fail(argId);
        } catch (BuildException ex) {
            // The message is passed as the assertion text so that an unexpected error is shown.
            // The prefix has the form "[ID] ".
            assertTrue(ex.getMessage(), ex.getMessage().startsWith("[" + argId + "] "));
        }
        // Validation runs before writing, and this test method never runs a successful task in its
        // own temporary folder, so no authz file should exist.
        assertFalse(new File(fFolder.getRoot(), "out/svnconf/authz").exists());
    }

    /**
     * タスクを実行し、出力された authz ファイルを返します。
     *
     * @param argMetadir メタディレクトリ。
     * @param argEncoding エンコーディング。null なら指定しません。
     * @param argAcceptLowerCaseUserName 小文字の利用者名も出力するかどうか。
     * @return authz ファイルの内容。
     * @throws IOException 入出力例外が発生した場合。
     */
    String run(final File argMetadir, final String argEncoding, final boolean argAcceptLowerCaseUserName)
            throws IOException {
        final BlancoSvnConfTask task = new BlancoSvnConfTask();
        // Gives the task a Project, as Ant does before running a task.
        task.setProject(new Project());
        task.setMetadir(argMetadir.getPath());
        task.setTargetdir(fFolder.getRoot().getPath() + "/out");
        // When no encoding is set, the input keeps its default, and the process then uses UTF-8 if
        // that default is null.
        if (argEncoding != null) {
            task.setEncoding(argEncoding);
        }
        task.setAcceptLowerCaseUserName(argAcceptLowerCaseUserName);
        task.execute();
        // The bytes are decoded with the same charset the task used, so any mismatch shows up as a
        // failed string comparison.
        return new String(Files.readAllBytes(new File(fFolder.getRoot(), "out/svnconf/authz").toPath()),
                argEncoding == null ? "UTF-8" : argEncoding);
    }

    /**
     * 定義書シートの各行を作成します。
     *
     * @param argName リポジトリ定義ID。
     * @param argHostname ホスト名。
     * @param argBaseDirectory 基準ディレクトリ。
     * @param argAdministratorName 管理者ID。
     * @param argAnonymousAuth 匿名アクセス。
     * @param argUsers 利用者ID と権限の組。
     * @return 各行のセルの値。
     */
    static Object[][] definition(final String argName, final String argHostname, final String argBaseDirectory,
            final String argAdministratorName, final String argAnonymousAuth, final String[][] argUsers) {
        // There are 11 fixed rows: nine label rows, a blank row and the user header. For example,
        // one user gives 12 rows.
        final Object[][] rows = new Object[11 + argUsers.length][];
        rows[0] = new Object[] { "リポジトリ定義ID", argName };
        rows[1] = new Object[] { "説明", "試験用" };
        rows[2] = new Object[] { "ホスト名", argHostname };
        rows[3] = new Object[] { "基準ディレクトリ", argBaseDirectory };
        rows[4] = new Object[] { "管理者ID", argAdministratorName };
        // The start date is a real date cell. The end row has only its label, so getDate returns
        // null for it.
        rows[5] = new Object[] { "有効期間開始", new Date() };
        rows[6] = new Object[] { "有効期間終了" };
        rows[7] = new Object[] { "種別", "通常" };
        rows[8] = new Object[] { "匿名アクセス", argAnonymousAuth };
        // The row has no cells, so its label reads as empty and matches no branch in the parser.
        rows[9] = new Object[0];
        // The "No" label switches the parser into the user table for every row that follows.
        rows[10] = new Object[] { "No", "利用者ID", "権限", "説明" };
        for (int index = 0; index < argUsers.length; index++) {
            // The number is written as a numeric cell and read back as text such as "1". There is
            // no description cell, so the description is empty.
            rows[11 + index] = new Object[] { Integer.valueOf(index + 1), argUsers[index][0], argUsers[index][1] };
        }
        return rows;
    }

    /**
     * ブックを作成します。拡張子が .xls なら Excel 97 形式で作成します。
     *
     * @param argFile 作成するファイル。
     * @param argSheetName シート名。
     * @param argRows 各行の A 列からのセルの値。Date は日付、Integer は数値のセルになります。
     * @throws IOException 入出力例外が発生した場合。
     */
    static void writeWorkbook(final File argFile, final String argSheetName, final Object[][] argRows)
            throws IOException {
        // Only names ending in ".xls" get the Excel 97 format. ".xlsx" does not end in ".xls", so
        // it gets XSSF.
        try (Workbook workbook = argFile.getName().endsWith(".xls") ? new HSSFWorkbook() : new XSSFWorkbook()) {
            final Sheet sheet = workbook.createSheet(argSheetName);
            final CellStyle dateStyle = workbook.createCellStyle();
            // The date style makes the cell hold a date-formatted value, so it reads back as a
            // date rather than a plain number.
            dateStyle.setDataFormat(workbook.getCreationHelper().createDataFormat().getFormat("yyyy/mm/dd"));
            for (int indexRow = 0; indexRow < argRows.length; indexRow++) {
                final Row row = sheet.createRow(indexRow);
                for (int indexColumn = 0; indexColumn < argRows[indexRow].length; indexColumn++) {
                    final Object value = argRows[indexRow][indexColumn];
                    final Cell cell = row.createCell(indexColumn);
                    if (value instanceof Date) {
                        cell.setCellValue((Date) value);
                        cell.setCellStyle(dateStyle);
                    } else if (value instanceof Integer) {
                        cell.setCellValue(((Integer) value).intValue());
                    } else {
                        cell.setCellValue((String) value);
                    }
                }
            }
            // The workbook is written once all rows exist. The outer try then closes the workbook
            // after the stream is closed.
            try (OutputStream outStream = new FileOutputStream(argFile)) {
                workbook.write(outStream);
            }
        }
    }
}
