/*
 * Reads and writes local_register_centers, mapping rows to RegisterCenter by column aliases. The
 * same SELECT and mapper serve the single-row and full-table queries, and writes go straight to
 * the JdbcTemplate and return the affected row count.
 */
package selbetix.db.dao;

import selbetix.db.RegisterCenter;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the local_register_centers table, which holds the centers registered to the local center
 */
@Repository
public class LocalRegisterCentersDao extends BaseDao {

    /**
     * Each alias must match a RegisterCenter property, since BeanPropertyRowMapper pairs columns
     * to setters by name.
     */
    private static final String SELECT = "SELECT center_id centerID, center_ip centerIP, channel_name channelName,"
            + " register_time registerTime, server_id serverID FROM local_register_centers";

    private static final RowMapper<RegisterCenter> MAPPER = BeanPropertyRowMapper.newInstance(RegisterCenter.class);

    /**
     * Runs the full select for the id, so it is true for one or more matching rows and false for
     * none.
     */
    public boolean isExist(String centerID) {
        return query(centerID) != null;
    }

    public RegisterCenter query(String centerID) {
        return queryOne(SELECT + " WHERE center_id = ?", MAPPER, centerID);
    }

    /**
     * Returns null, not an empty list, when the table has no rows, as BaseDao.queryList does for
     * any empty result.
     */
    public List<RegisterCenter> query() {
        return queryList(SELECT, MAPPER);
    }

    public int delete(String centerID) {
        return jdbcTemplate.update("DELETE FROM local_register_centers WHERE center_id = ?", centerID);
    }

    /**
     * center_id is the key, so rc.getCenterID() picks the row and every other column is
     * overwritten with rc's values, nulls included; zero is returned if no row has that id.
     */
    public int update(RegisterCenter rc) {
        return jdbcTemplate.update("UPDATE local_register_centers SET center_ip = ?, channel_name = ?, register_time = ?, server_id = ?"
                + " WHERE center_id = ?", rc.getCenterIP(), rc.getChannelName(), rc.getRegisterTime(), rc.getServerID(), rc.getCenterID());
    }

    public int insert(RegisterCenter rc) {
        return jdbcTemplate.update("INSERT INTO local_register_centers (center_id, center_ip, channel_name, register_time, server_id)"
                + " VALUES (?, ?, ?, ?, ?)", rc.getCenterID(), rc.getCenterIP(), rc.getChannelName(), rc.getRegisterTime(), rc.getServerID());
    }
}
