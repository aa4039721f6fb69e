/*
 * Holds one superior-to-subordinate link between two servers as a plain mutable bean, with each
 * side named by an ID and an IP.
 */
package selbetix.db;

public class ServerRelation {
    /**
     * DbManager.coverServerRelations deletes all links stored for a syncID, then inserts each
     * relation in the given list under that syncID.
     */
    private String superID;
    private String superIP;
    private String subID;
    private String subIP;

    public String getSuperID() {
        return superID;
    }

    public void setSuperID(String superID) {
        this.superID = superID;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getSuperIP() {
        return superIP;
    }

    public void setSuperIP(String superIP) {
        this.superIP = superIP;
    }

    public String getSubIP() {
        return subIP;
    }

    public void setSubIP(String subIP) {
        this.subIP = subIP;
    }
}
