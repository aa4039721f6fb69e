/*
 * Reads and updates the local_center table through BaseDao's helpers and the shared JdbcTemplate.
 */
package selbetix.db.dao;

import selbetix.db.LocalCenter;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the local_center table, which holds the record of this center
 */
@Repository
public class LocalCenterDao extends BaseDao {

    /**
     * Aliases match LocalCenter's property names so BeanPropertyRowMapper can fill it; with no
     * WHERE clause, queryOne returns the first row, or null when the table is empty.
     */
    public LocalCenter query() {
        return queryOne("SELECT id, ip, name, sync_server_ip syncServerIP, sync_server_port syncServerPort,"
                + " sync_server_post_address syncServerPostAddress FROM local_center",
                BeanPropertyRowMapper.newInstance(LocalCenter.class));
    }

    /**
     * Returns the count of rows whose id equals centerID, zero if none matched.
     */
    public int update(String centerID, String mqIP, int mqPort) {
        return jdbcTemplate.update("UPDATE local_center SET mq_ip = ?, mq_port = ? WHERE id = ?", mqIP, mqPort, centerID);
    }
}
