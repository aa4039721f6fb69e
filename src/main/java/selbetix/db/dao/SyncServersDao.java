/*
 * Reads and writes sync_servers. A hand-written row mapper folds the three mq_* columns into a
 * nested SyncMq and insert unfolds it again, so both must change together if columns are added.
 * Rows copied from another sync server carry its id in sync_id.
 */
package selbetix.db.dao;

import selbetix.db.SyncMq;
import selbetix.db.SyncServer;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the sync_servers table
 */
@Repository
public class SyncServersDao extends BaseDao {

    /**
     * Column names stay unaliased because MAPPER reads them by name itself.
     */
    private static final String SELECT = "SELECT server_id, server_ip, server_name, mq_ip, mq_port, mq_post_address FROM sync_servers";

    private static final RowMapper<SyncServer> MAPPER = (rs, rowNum) -> {
        SyncServer ss = new SyncServer();
        ss.setServerID(rs.getString("server_id"));
        ss.setServerIP(rs.getString("server_ip"));
        ss.setServerName(rs.getString("server_name"));
        SyncMq sm = new SyncMq();
        sm.setIp(rs.getString("mq_ip"));
        // getInt yields zero for a NULL mq_port.
        sm.setPort(rs.getInt("mq_port"));
        sm.setPostAddress(rs.getString("mq_post_address"));
        ss.setMq(sm);
        return ss;
    };

    /**
     * Null when no server has this id.
     */
    public SyncServer query(String serverID) {
        return queryOne(SELECT + " WHERE server_id = ?", MAPPER, serverID);
    }

    public List<SyncServer> query() {
        return queryList(SELECT, MAPPER);
    }

    /**
     * @param syncID id of the sync server it was copied from, null if the local center holds it
     */
    public int insert(String syncID, SyncServer ss) {
        SyncMq sm = ss.getMq();
        return jdbcTemplate.update("INSERT INTO sync_servers (server_id, server_ip, server_name, mq_ip, mq_port, mq_post_address, sync_id)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", ss.getServerID(), ss.getServerIP(), ss.getServerName(),
                sm.getIp(), sm.getPort(), sm.getPostAddress(), syncID);
    }

    /**
     * Removes by server id whatever the sync_id, while deleteSyncID removes every row copied from
     * one sync server.
     */
    public int deleteServerID(String serverID) {
        return jdbcTemplate.update("DELETE FROM sync_servers WHERE server_id = ?", serverID);
    }

    public int deleteSyncID(String syncID) {
        return jdbcTemplate.update("DELETE FROM sync_servers WHERE sync_id = ?", syncID);
    }
}
