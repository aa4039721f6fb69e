/*
 * Reads and writes sub_apply, the requests from subordinate servers, mapped to SubStatus by alias.
 * The three queries share one SELECT and return null when nothing matches; a single request is
 * identified by server id together with apply time.
 */
package selbetix.db.dao;

import selbetix.db.SubStatus;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the sub_apply table, which holds the applications of subordinates to the local center
 */
@Repository
public class SubApplyDao extends BaseDao {

    private static final String SELECT = "SELECT server_id serverID, server_ip serverIP, apply_time applyTime, status FROM sub_apply";

    private static final RowMapper<SubStatus> MAPPER = BeanPropertyRowMapper.newInstance(SubStatus.class);

    public List<SubStatus> query() {
        return queryList(SELECT, MAPPER);
    }

    /**
     * A server may have several requests, so the list can hold more than one row.
     */
    public List<SubStatus> queryFromID(String subID) {
        return queryList(SELECT + " WHERE server_id = ?", MAPPER, subID);
    }

    public List<SubStatus> queryFromIP(String subIP) {
        return queryList(SELECT + " WHERE server_ip = ?", MAPPER, subIP);
    }

    /**
     * Only status changes; applyTime must equal the stored value for the row to match, and zero is
     * returned otherwise.
     */
    public int update(String subID, Timestamp applyTime, int status) {
        return jdbcTemplate.update("UPDATE sub_apply SET status = ? WHERE server_id = ? AND apply_time = ?", status, subID, applyTime);
    }

    public int insert(SubStatus ss) {
        return jdbcTemplate.update("INSERT INTO sub_apply (server_id, server_ip, apply_time, status) VALUES (?, ?, ?, ?)",
                ss.getServerID(), ss.getServerIP(), ss.getApplyTime(), ss.getStatus());
    }
}
