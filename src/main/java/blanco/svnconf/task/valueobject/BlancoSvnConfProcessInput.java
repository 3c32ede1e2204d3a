/*
 * Holds the settings for one run of the svnconf processing as a plain mutable bean. It stores a
 * verbose flag, the metadata source directory, target and temporary directory names, the source
 * file encoding, and a flag for treating upper- and lower-case user names in the authz file as the
 * same. Each setter stores its argument unchanged with no validation, and each getter returns it.
 * Until they are set, metadir and encoding are null, both flags are false, and the two directory
 * names keep their defaults. toString joins all six fields into one line.
 */
package blanco.svnconf.task.valueobject;

/**
 * BLANCO Framework のメタ情報の入力情報。
 */
public class BlancoSvnConfProcessInput {
    /**
     * 詳細な情報をコンソールに出力させるかどうか。
     */
    private boolean fVerbose = false;

    /**
     * メタ情報のソースディレクトリ。
     */
    private String fMetadir;

    /**
     * Default output directory name, kept unless setTargetdir replaces it; nothing here checks
     * that the directory exists.
     */
    private String fTargetdir = "blanco.svnconf";

    /**
     * Default temporary directory name; setTmpdir can replace it with any value, null included.
     */
    private String fTmpdir = "tmp";

    /**
     * メタ情報生成時の出力元ファイルのエンコーディング。
     */
    private String fEncoding;

    /**
     * Subversion の authz ファイルでユーザ名の小文字と大文字を同一のものとみなすかどうか。
     * デフォルトでは false。
     */
    private boolean fAcceptLowerCaseUserName = false;

    public void setVerbose(final boolean argVerbose) {
        fVerbose = argVerbose;
    }

    /**
     * @return 詳細な情報をコンソールに出力させるかどうか。
     */
    public boolean getVerbose() {
        return fVerbose;
    }

    public void setMetadir(final String argMetadir) {
        fMetadir = argMetadir;
    }

    /**
     * @return メタ情報のソースディレクトリ。
     */
    public String getMetadir() {
        return fMetadir;
    }

    public void setTargetdir(final String argTargetdir) {
        fTargetdir = argTargetdir;
    }

    public String getTargetdir() {
        return fTargetdir;
    }

    public void setTmpdir(final String argTmpdir) {
        fTmpdir = argTmpdir;
    }

    public String getTmpdir() {
        return fTmpdir;
    }
    
    public void setEncoding(final String argEncoding) {
    	fEncoding = argEncoding;
    }
    
    /**
     * @return メタ情報生成時の出力元ファイルのエンコーディング。
     */
    public String getEncoding() {
    	return fEncoding;
    }

    /**
     * 
     * @param argAcceptLowerCaseUserName
     * Subversion の authz ファイルでユーザ名の小文字と大文字を同一のものとみなす場合は
     * true、みなさない場合は false。
     */
    public void setAcceptLowerCaseUserName(final boolean argAcceptLowerCaseUserName) {
        fAcceptLowerCaseUserName = argAcceptLowerCaseUserName;
    }
    
    /**
     * 
     * @return
     * Subversion の authz ファイルでユーザ名の小文字と大文字を同一のものとみなす場合は
     * true、みなさない場合は false。
     */
    public boolean getAcceptLowerCaseUserName() {
        return fAcceptLowerCaseUserName;
    }

    /**
     * Appends the fields in declaration order, and string concatenation prints unset values as
     * "null". For example, a fresh instance gives
     * "...BlancoSvnConfProcessInput[verbose=false,metadir=null,targetdir=blanco.svnconf,tmpdir=tmp,encoding=null,acceptLowerCaseUserName=false]".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.svnconf.task.valueobject.BlancoSvnConfProcessInput[");
        buf.append("verbose=" + fVerbose);
        buf.append(",metadir=" + fMetadir);
        buf.append(",targetdir=" + fTargetdir);
        buf.append(",tmpdir=" + fTmpdir);
        buf.append(",encoding=" + fEncoding);
        buf.append(",acceptLowerCaseUserName=" + fAcceptLowerCaseUserName);
        buf.append("]");
        return buf.toString();
    }
}
