/*
 * Keeps register_centers, the centers known through sync servers; each row carries a sync_id
 * naming its source sync server, or null for rows the local center holds. Rows are read into
 * RegisterCenter through the aliases of SELECT, and all writes return the affected row count.
 */
package selbetix.db.dao;

import selbetix.db.RegisterCenter;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the register_centers table, which holds the centers registered to the sync servers
 */
@Repository
public class RegisterCentersDao extends BaseDao {

    /**
     * Unlike the select in LocalRegisterCentersDao, this one also reads sync_id into syncID.
     */
    private static final String SELECT = "SELECT center_id centerID, center_ip centerIP, channel_name channelName,"
            + " register_time registerTime, server_id serverID, sync_id syncID FROM register_centers";

    private static final RowMapper<RegisterCenter> MAPPER = BeanPropertyRowMapper.newInstance(RegisterCenter.class);

    public RegisterCenter query(String centerID) {
        return queryOne(SELECT + " WHERE center_id = ?", MAPPER, centerID);
    }

    public List<RegisterCenter> query() {
        return queryList(SELECT, MAPPER);
    }

    public int delete(String centerID) {
        return jdbcTemplate.update("DELETE FROM register_centers WHERE center_id = ?", centerID);
    }

    /**
     * Drops every row copied from one sync server; rows with a null sync_id never match, since
     * NULL = ? is not true in SQL.
     */
    public int deleteFromSyncID(String syncID) {
        return jdbcTemplate.update("DELETE FROM register_centers WHERE sync_id = ?", syncID);
    }

    /**
     * Rewrites every column but center_id, and can move a row to another sync server, or to null,
     * by the syncID given.
     */
    public int update(RegisterCenter rc, String syncID) {
        return jdbcTemplate.update("UPDATE register_centers SET center_ip = ?, channel_name = ?, register_time = ?, server_id = ?, sync_id = ?"
                + " WHERE center_id = ?", rc.getCenterIP(), rc.getChannelName(), rc.getRegisterTime(), rc.getServerID(), syncID, rc.getCenterID());
    }

    /**
     * @param syncID id of the sync server it was copied from, null if the local center holds it
     */
    public int insert(String syncID, RegisterCenter rc) {
        // The arguments must follow the column list, with syncID last to fill sync_id.
        return jdbcTemplate.update("INSERT INTO register_centers (center_id, center_ip, channel_name, register_time, server_id, sync_id)"
                + " VALUES (?, ?, ?, ?, ?, ?)", rc.getCenterID(), rc.getCenterIP(), rc.getChannelName(), rc.getRegisterTime(), rc.getServerID(), syncID);
    }
}
