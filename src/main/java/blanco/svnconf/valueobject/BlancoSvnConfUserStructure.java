/*
 * Holds one user entry from a configuration's user list: number, name, auth value and description.
 * All four are Strings, stored and returned unchanged with no checks, so the number need not be
 * numeric. toString lists them in declaration order.
 */
package blanco.svnconf.valueobject;

/**
 * ユーザの設定情報。
 */
public class BlancoSvnConfUserStructure {
    /**
     * 番号。
     */
    private String fNo;

    private String fName;

    /**
     * Auth value kept as free text; this class does not check it against any fixed set.
     */
    private String fAuth;

    /**
     * 説明。
     */
    private String fDescription;

    public void setNo(final String argNo) {
        fNo = argNo;
    }

    public String getNo() {
        return fNo;
    }

    public void setName(final String argName) {
        fName = argName;
    }

    public String getName() {
        return fName;
    }

    public void setAuth(final String argAuth) {
        fAuth = argAuth;
    }

    public String getAuth() {
        return fAuth;
    }

    public void setDescription(final String argDescription) {
        fDescription = argDescription;
    }

    public String getDescription() {
        return fDescription;
    }

    /**
     * Unset fields print as "null". For example, a fresh instance gives
     * "...BlancoSvnConfUserStructure[no=null,name=null,auth=null,description=null]".
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.svnconf.valueobject.BlancoSvnConfUserStructure[");
        buf.append("no=" + fNo);
        buf.append(",name=" + fName);
        buf.append(",auth=" + fAuth);
        buf.append(",description=" + fDescription);
        buf.append("]");
        return buf.toString();
    }
}
