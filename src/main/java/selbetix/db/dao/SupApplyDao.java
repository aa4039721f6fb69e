/*
 * Reads and writes sup_apply, the local center's requests to superior servers, mapped to SupStatus
 * by alias. A request is found by its MQ address plus apply time rather than by server id, so the
 * superior's id and ip can be written after the row is first stored.
 */
package selbetix.db.dao;

import selbetix.db.SupStatus;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the sup_apply table, which holds the applications of the local center to its superiors
 */
@Repository
public class SupApplyDao extends BaseDao {

    private static final String SELECT = "SELECT server_id serverID, server_ip serverIP, mq_ip mqIP, apply_time applyTime, status FROM sup_apply";

    private static final RowMapper<SupStatus> MAPPER = BeanPropertyRowMapper.newInstance(SupStatus.class);

    public List<SupStatus> query() {
        return queryList(SELECT, MAPPER);
    }

    /**
     * Null, not an empty list, when no request used this MQ address.
     */
    public List<SupStatus> query(String mqIP) {
        return queryList(SELECT + " WHERE mq_ip = ?", MAPPER, mqIP);
    }

    /**
     * Changes only status; zero is returned when no row has both this MQ address and apply time.
     */
    public int update(String mqIP, Timestamp applyTime, int status) {
        return jdbcTemplate.update("UPDATE sup_apply SET status = ? WHERE mq_ip = ? AND apply_time = ?", status, mqIP, applyTime);
    }

    /**
     * The MQ address is read from ss while the apply time comes from the argument, so
     * ss.getApplyTime() is not used; server id, ip and status are overwritten.
     */
    public int update(SupStatus ss, Timestamp applyTime) {
        return jdbcTemplate.update("UPDATE sup_apply SET server_id = ?, server_ip = ?, status = ? WHERE mq_ip = ? AND apply_time = ?",
                ss.getServerID(), ss.getServerIP(), ss.getStatus(), ss.getMqIP(), applyTime);
    }

    public int insert(SupStatus ss) {
        return jdbcTemplate.update("INSERT INTO sup_apply (server_id, server_ip, mq_ip, apply_time, status) VALUES (?, ?, ?, ?, ?)",
                ss.getServerID(), ss.getServerIP(), ss.getMqIP(), ss.getApplyTime(), ss.getStatus());
    }
}
