/*
 * Drives one run from start to finish. It lists the meta directory, parses each Excel file in
 * sorted order, and skips files without a definition sheet. All definitions are validated
 * together, then one authz section per definition is built into a buffer, encoded, and written to
 * the target directory. Validation happens before any output, so an invalid definition stops the
 * run before the authz file is written.
 */
package blanco.svnconf.task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import blanco.svnconf.BlancoSvnConfConstants;
import blanco.svnconf.BlancoSvnConfValidator;
import blanco.svnconf.BlancoSvnConfXlsParser;
import blanco.svnconf.message.BlancoSvnConfMessage;
import blanco.svnconf.task.valueobject.BlancoSvnConfProcessInput;
import blanco.svnconf.valueobject.BlancoSvnConfStructure;
import blanco.svnconf.valueobject.BlancoSvnConfUserStructure;

/**
 * blancoSvnConf の処理本体。
 *
 * メタディレクトリのSubversionリポジトリ定義書を読み込み、Subversion の authz ファイルを出力します。
 */
public class BlancoSvnConfProcess {
    /**
     * 処理を実行します。
     *
     * @param argInput 処理の入力情報。
     * @throws IOException 入出力例外が発生した場合。
     * @throws IllegalArgumentException メタディレクトリが無い場合や、定義書の内容が不正な場合。
     */
    public void execute(final BlancoSvnConfProcessInput argInput) throws IOException {
        final File fileMetadir = new File(argInput.getMetadir());
        // A path that is missing or is a plain file fails here with message MBSVNCA1.
        if (fileMetadir.isDirectory() == false) {
            throw new IllegalArgumentException(new BlancoSvnConfMessage().getMbsvnca1(argInput.getMetadir()));
        }

        final File[] fileMeta = fileMetadir.listFiles();
        // Sorting the files by path makes the run repeatable. The order sets the order of the
        // sections, decides which definition counts as "first" for the host check, and decides
        // which duplicate is the "earlier" one. For example, a.xlsx sorts before b.xls.
        Arrays.sort(fileMeta);
        final BlancoSvnConfXlsParser parser = new BlancoSvnConfXlsParser();
        final List<BlancoSvnConfStructure> structureList = new ArrayList<BlancoSvnConfStructure>();
        for (File file : fileMeta) {
            // The extension check is case-sensitive, so ".XLS" files are skipped. ".xls" does not
            // match a name ending in ".xlsx", which is why both are tested.
            if (file.getName().endsWith(".xls") == false && file.getName().endsWith(".xlsx") == false) {
                continue;
            }
            final BlancoSvnConfStructure structure = parser.parse(file);
            if (structure == null) {
                continue;
            }
            if (argInput.getVerbose()) {
                System.out.println(structure.toString());
            }
            structureList.add(structure);
        }
        // When no workbooks qualify, the list is empty, validation passes, and an empty authz file
        // is still written.
        new BlancoSvnConfValidator().validate(structureList);

        final StringBuffer buf = new StringBuffer();
        for (BlancoSvnConfStructure structure : structureList) {
            // Each section covers the repository root, for example "[repo1:/]". The
            // administrator's line comes first and always grants "rw".
            buf.append("[" + structure.getName() + ":/]\n");
            appendRule(buf, structure.getAdministratorName(), "rw", argInput.getAcceptLowerCaseUserName());
            for (BlancoSvnConfUserStructure user : structure.getUserList()) {
                appendRule(buf, user.getName(), user.getAuth(), argInput.getAcceptLowerCaseUserName());
            }
            // A null or empty anonymous setting writes no "*" line.
            if (structure.getAnonymousAuth() != null && structure.getAnonymousAuth().length() > 0) {
                buf.append("* = " + structure.getAnonymousAuth() + "\n");
            }
            // A blank line separates the sections, so the text ends with "\n\n".
            buf.append("\n");
        }
        // A null encoding falls back to UTF-8. An unknown encoding name throws
        // UnsupportedEncodingException, which is an IOException.
        final byte[] bytes = buf.toString().getBytes(argInput.getEncoding() == null ? "UTF-8" : argInput.getEncoding());

        final File fileAuthz = new File(argInput.getTargetdir() + BlancoSvnConfConstants.TARGET_SUBDIRECTORY + "/authz");
        // Creates any missing parent directories so that the stream can open the file. If the
        // directory already exists, the returned value is simply false.
        fileAuthz.getParentFile().mkdirs();
        // FileOutputStream replaces any existing authz file completely.
        try (OutputStream outStream = new FileOutputStream(fileAuthz)) {
            outStream.write(bytes);
        }
        if (argInput.getVerbose()) {
            System.out.println("authz ファイルを出力しました: " + fileAuthz.getPath());
        }
    }

    /**
     * authz ファイルに利用者の権限の行を追加します。
     *
     * @param argBuf 出力先。
     * @param argUserName 利用者ID。
     * @param argAuth 権限。
     * @param argAcceptLowerCaseUserName 利用者IDの小文字の行も追加するかどうか。
     */
    private void appendRule(final StringBuffer argBuf, final String argUserName, final String argAuth,
            final boolean argAcceptLowerCaseUserName) {
        argBuf.append(argUserName + " = " + argAuth + "\n");
        // The extra line is added only when lower-casing changes the name. For example, "Taro"
        // with "r" gives "Taro = r" followed by "taro = r", while "jiro" gives a single line.
        if (argAcceptLowerCaseUserName && argUserName.toLowerCase().equals(argUserName) == false) {
            argBuf.append(argUserName.toLowerCase() + " = " + argAuth + "\n");
        }
    }
}
