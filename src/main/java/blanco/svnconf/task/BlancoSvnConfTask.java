/*
 * Ant task that collects its attributes into one shared input object and runs the process with it.
 * Ant calls each setter for an attribute set in the build file, and any attribute left unset keeps
 * the input's default. execute turns the process's IO and validation failures into a
 * BuildException, so the numbered message becomes the build error.
 */
package blanco.svnconf.task;

import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

import blanco.svnconf.task.valueobject.BlancoSvnConfProcessInput;

/**
 * blancoSvnConf を Apache Ant から起動するためのタスク。
 *
 * Subversionリポジトリ定義書を読み込んで、Subversion の authz ファイルを出力します。
 */
public class BlancoSvnConfTask extends Task {
    /**
     * 処理の入力情報。指定されなかった属性は入力情報のデフォルト値のままとなります。
     */
    protected BlancoSvnConfProcessInput fInput = new BlancoSvnConfProcessInput();

    /**
     * @param argMetadir メタ情報のソースディレクトリ。
     */
    public void setMetadir(final String argMetadir) {
        fInput.setMetadir(argMetadir);
    }

    /**
     * @param argTargetdir 出力先ディレクトリ。
     */
    public void setTargetdir(final String argTargetdir) {
        fInput.setTargetdir(argTargetdir);
    }

    /**
     * @param argTmpdir テンポラリディレクトリ。
     */
    public void setTmpdir(final String argTmpdir) {
        fInput.setTmpdir(argTmpdir);
    }

    /**
     * @param argEncoding 出力ファイルのエンコーディング。
     */
    public void setEncoding(final String argEncoding) {
        fInput.setEncoding(argEncoding);
    }

    /**
     * @param argVerbose 詳細な情報をコンソールに出力させるかどうか。
     */
    public void setVerbose(final boolean argVerbose) {
        fInput.setVerbose(argVerbose);
    }

    /**
     * @param argAcceptLowerCaseUserName
     * Subversion の authz ファイルでユーザ名の小文字と大文字を同一のものとみなす場合は
     * true、みなさない場合は false。
     */
    public void setAcceptLowerCaseUserName(final boolean argAcceptLowerCaseUserName) {
        fInput.setAcceptLowerCaseUserName(argAcceptLowerCaseUserName);
    }

    /**
     * 処理を実行します。処理が失敗した場合は、そのメッセージでビルドを失敗させます。
     */
    public void execute() throws BuildException {
        // Only IOException and IllegalArgumentException are wrapped. Any other exception
        // propagates unchanged.
        try {
            new BlancoSvnConfProcess().execute(fInput);
        } catch (IOException | IllegalArgumentException ex) {
            // The message is passed through unchanged so that it still starts with its "[MBSVNCxx]
            // " prefix, which the tests check.
            throw new BuildException(ex.getMessage(), ex);
        }
    }
}
