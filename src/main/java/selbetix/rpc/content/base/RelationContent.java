/*
 * Message body for creating sync pairs. It carries a sync ID together with the lists of server
 * relations, sync servers and register centers that belong to it. getType reports
 * RelationType.TYPE so receivers can tell this content apart from other kinds.
 */
package selbetix.rpc.content.base;

import selbetix.db.RegisterCenter;
import selbetix.db.ServerRelation;
import selbetix.db.SyncServer;
import selbetix.rpc.AbstractContent;
import selbetix.rpc.contenttype.base.RelationType;

import java.util.List;

/**
 * 同步对的创建
 *
 */
public class RelationContent extends AbstractContent {

    private String syncID;
    /**
     * The getters return these lists themselves, not copies, so changes made through a getter show
     * up in the message.
     */
    private List<ServerRelation> serverRelations;
    private List<SyncServer> syncServers;
    private List<RegisterCenter> registerCenters;

    public String getSyncID() {
        return syncID;
    }

    public void setSyncID(String syncID) {
        this.syncID = syncID;
    }

    public List<SyncServer> getSyncServers() {
        return syncServers;
    }

    public void setSyncServers(List<SyncServer> syncServers) {
        this.syncServers = syncServers;
    }

    public List<ServerRelation> getServerRelations() {
        return serverRelations;
    }

    public void setServerRelations(List<ServerRelation> serverRelations) {
        this.serverRelations = serverRelations;
    }

    public List<RegisterCenter> getRegisterCenters() {
        return registerCenters;
    }

    public void setRegisterCenters(List<RegisterCenter> registerCenters) {
        this.registerCenters = registerCenters;
    }

    /**
     * The type tag is fixed by the class rather than stored in a field.
     */
    @Override
    public String getType() {
        return RelationType.TYPE;
    }
}
