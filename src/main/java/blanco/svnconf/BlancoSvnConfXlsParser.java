/*
 * Reads one definition workbook into a structure. It finds the sheet whose name comes from the
 * resource bundle and returns null when the workbook has no such sheet. It then walks the rows:
 * the text in column A selects which field the column B value fills. Once a row labelled "No"
 * appears, every later row with text in column B becomes a user built from columns A to D. All
 * values are read as the text Excel would display, except the two validity dates.
 */
package blanco.svnconf;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import blanco.svnconf.resourcebundle.BlancoSvnConfResourceBundle;
import blanco.svnconf.valueobject.BlancoSvnConfStructure;
import blanco.svnconf.valueobject.BlancoSvnConfUserStructure;

/**
 * Subversionリポジトリ定義書 (Excel) からリポジトリ定義を読み込むクラス。
 */
public class BlancoSvnConfXlsParser {
    /**
     * セルの値を表示どおりの文字列として取得するためのフォーマッタ。
     */
    private final DataFormatter fFormatter = new DataFormatter();

    /**
     * 定義書ファイルを読み込みます。
     *
     * @param argFile 定義書ファイル (.xls または .xlsx)。
     * @return リポジトリ定義。定義書のシートが無い場合は null。
     * @throws IOException 入出力例外が発生した場合。
     */
    public BlancoSvnConfStructure parse(final File argFile) throws IOException {
        // The workbook is opened read-only with no password, and WorkbookFactory detects whether
        // the file is .xls or .xlsx. The try-with-resources block closes it on every path.
        try (Workbook workbook = WorkbookFactory.create(argFile, null, true)) {
            final Sheet sheet = workbook.getSheet(new BlancoSvnConfResourceBundle().getMetafileDisplayname());
            if (sheet == null) {
                return null;
            }

            final BlancoSvnConfStructure structure = new BlancoSvnConfStructure();
            boolean isUserTable = false;
            // Iterating a POI sheet visits only rows that physically exist, so rows that were
            // never created are skipped.
            for (Row row : sheet) {
                final String label = getText(row, 0);
                // After the header row, labels are no longer matched, so any following row is
                // treated as a user row. Rows with an empty column B, such as blank spacer rows,
                // are dropped.
                if (isUserTable) {
                    if (getText(row, 1).length() > 0) {
                        final BlancoSvnConfUserStructure user = new BlancoSvnConfUserStructure();
                        user.setNo(label);
                        user.setName(getText(row, 1));
                        user.setAuth(getText(row, 2));
                        user.setDescription(getText(row, 3));
                        structure.getUserList().add(user);
                    }
                } else if (label.equals("No")) {
                    isUserTable = true;
                } else if (label.equals("リポジトリ定義ID")) {
                    structure.setName(getText(row, 1));
                } else if (label.equals("説明")) {
                    structure.setDescription(getText(row, 1));
                } else if (label.equals("ホスト名")) {
                    structure.setHostname(getText(row, 1));
                } else if (label.equals("基準ディレクトリ")) {
                    structure.setBaseDirectory(getText(row, 1));
                } else if (label.equals("管理者ID")) {
                    structure.setAdministratorName(getText(row, 1));
                } else if (label.equals("有効期間開始")) {
                    structure.setValidityPeriodBegin(getDate(row));
                } else if (label.equals("有効期間終了")) {
                    structure.setValidityPeriodEnd(getDate(row));
                } else if (label.equals("種別")) {
                    structure.setType(getText(row, 1));
                } else if (label.equals("匿名アクセス")) {
                    structure.setAnonymousAuth(getText(row, 1));
                }
            }
            return structure;
        }
    }

    /**
     * セルの値を表示どおりの文字列で取得します。
     *
     * @param argRow 行。
     * @param argColumn 列番号 (0 が A 列)。
     * @return セルの文字列。セルが無い場合は空文字列。
     */
    private String getText(final Row argRow, final int argColumn) {
        // DataFormatter returns an empty string for a missing cell and the displayed text
        // otherwise. For example, a numeric cell holding 1 yields "1", which the user number
        // relies on.
        return fFormatter.formatCellValue(argRow.getCell(argColumn));
    }

    /**
     * B 列の日付を取得します。
     *
     * @param argRow 行。
     * @return 日付。空欄の場合は null。
     */
    private Date getDate(final Row argRow) {
        // The text is checked first, so an empty or missing cell returns null before getCell(1) is
        // dereferenced.
        if (getText(argRow, 1).length() == 0) {
            return null;
        }
        return argRow.getCell(1).getDateCellValue();
    }
}
