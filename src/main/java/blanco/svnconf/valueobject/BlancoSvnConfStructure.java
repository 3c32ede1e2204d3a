/*
 * Carries one configuration entry as a mutable bean: name, description, host name, base directory,
 * administrator name, a validity period given by two Dates, type, anonymous-auth setting and a
 * list of user entries. Setters keep the references they are given, so later changes to a passed
 * Date or List show through this object. getUserList returns the stored list itself, so callers
 * can add users through it directly. toString prints every field, with the nested users shown
 * through their own toString.
 */
package blanco.svnconf.valueobject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Config の値設定情報。
 */
public class BlancoSvnConfStructure {
    /**
     * Config オブジェクト名。
     */
    private String fName;

    /**
     * 説明文字列。
     */
    private String fDescription;

    /**
     * Host name kept as given; no format check is made.
     */
    private String fHostname;

    private String fBaseDirectory;

    private String fAdministratorName;

    /**
     * Start of the validity period; the setter stores the caller's Date object, and nothing checks
     * that it comes before the end.
     */
    private Date fValidityPeriodBegin;

    /**
     * End of the validity period; like the start, it may be null and is not compared with the
     * start.
     */
    private Date fValidityPeriodEnd;

    /**
     * Type and anonymous-auth values are free strings here; no set of allowed values is enforced.
     */
    private String fType;

    private String fAnonymousAuth;

    /**
     * Starts as an empty ArrayList, so getUserList returns a usable list before any setUserList
     * call.
     */
    private List<BlancoSvnConfUserStructure> fUserList = new ArrayList<BlancoSvnConfUserStructure>();

    public void setName(final String argName) {
        fName = argName;
    }

    public String getName() {
        return fName;
    }

    public void setDescription(final String argDescription) {
        fDescription = argDescription;
    }

    public String getDescription() {
        return fDescription;
    }

    public void setHostname(final String argHostname) {
        fHostname = argHostname;
    }

    public String getHostname() {
        return fHostname;
    }

    public void setBaseDirectory(final String argBaseDirectory) {
        fBaseDirectory = argBaseDirectory;
    }

    public String getBaseDirectory() {
        return fBaseDirectory;
    }

    public void setAdministratorName(final String argAdministratorName) {
        fAdministratorName = argAdministratorName;
    }

    public String getAdministratorName() {
        return fAdministratorName;
    }

    public void setValidityPeriodBegin(final Date argValidityPeriodBegin) {
        fValidityPeriodBegin = argValidityPeriodBegin;
    }

    public Date getValidityPeriodBegin() {
        return fValidityPeriodBegin;
    }

    public void setValidityPeriodEnd(final Date argValidityPeriodEnd) {
        fValidityPeriodEnd = argValidityPeriodEnd;
    }

    public Date getValidityPeriodEnd() {
        return fValidityPeriodEnd;
    }

    public void setType(final String argType) {
        fType = argType;
    }

    public String getType() {
        return fType;
    }

    public void setAnonymousAuth(final String argAnonymousAuth) {
        fAnonymousAuth = argAnonymousAuth;
    }

    public String getAnonymousAuth() {
        return fAnonymousAuth;
    }

    /**
     * Replaces the list reference itself, so passing null makes getUserList return null and later
     * adds through it fail.
     */
    public void setUserList(final List<BlancoSvnConfUserStructure> argUserList) {
        fUserList = argUserList;
    }

    public List<BlancoSvnConfUserStructure> getUserList() {
        return fUserList;
    }

    /**
     * userList is appended through List.toString, so each user prints in brackets through its own
     * toString, for example "userList=[...BlancoSvnConfUserStructure[no=1,name=...]]". Dates print
     * through Date.toString.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.svnconf.valueobject.BlancoSvnConfStructure[");
        buf.append("name=" + fName);
        buf.append(",description=" + fDescription);
        buf.append(",hostname=" + fHostname);
        buf.append(",baseDirectory=" + fBaseDirectory);
        buf.append(",administratorName=" + fAdministratorName);
        buf.append(",validityPeriodBegin=" + fValidityPeriodBegin);
        buf.append(",validityPeriodEnd=" + fValidityPeriodEnd);
        buf.append(",type=" + fType);
        buf.append(",anonymousAuth=" + fAnonymousAuth);
        buf.append(",userList=" + fUserList);
        buf.append("]");
        return buf.toString();
    }
}
