/*
 * Keeps the network table of superior-to-subordinate links. Rows the local center records itself
 * carry a null sync_id, while rows copied from a sync server carry that server's id, so
 * deleteSyncID can drop a whole copied set. Both public insert overloads meet in one private
 * method that fixes the column order.
 */
package selbetix.db.dao;

import selbetix.db.ServerRelation;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the network table, which holds the superior and subordinate relations
 */
@Repository
public class NetworkDao extends BaseDao {

    /**
     * Returns the first super_id found for the subordinate, or null if it has none; if several
     * rows match, which comes first is up to the database.
     */
    public String querySuperID(String subID) {
        return queryOne("SELECT super_id FROM network WHERE sub_id = ?", SingleColumnRowMapper.newInstance(String.class), subID);
    }

    /**
     * Null rather than an empty list when no subordinate is linked.
     */
    public List<String> querySubIDs(String superID) {
        return queryList("SELECT sub_id FROM network WHERE super_id = ?", SingleColumnRowMapper.newInstance(String.class), superID);
    }

    public List<ServerRelation> query() {
        return queryList("SELECT super_id superID, super_ip superIP, sub_id subID, sub_ip subIP FROM network",
                BeanPropertyRowMapper.newInstance(ServerRelation.class));
    }

    /**
     * Insert a relation which the local center holds itself
     */
    public int insert(String subID, String subIP, String superID, String superIP) {
        // The null sync_id keeps this row out of deleteSyncID, since NULL never equals a bound
        // value in SQL.
        return insert(null, subID, subIP, superID, superIP);
    }

    /**
     * Insert a relation copied from a sync server
     */
    public int insert(String syncID, ServerRelation sr) {
        return insert(syncID, sr.getSubID(), sr.getSubIP(), sr.getSuperID(), sr.getSuperIP());
    }

    private int insert(String syncID, String subID, String subIP, String superID, String superIP) {
        return jdbcTemplate.update("INSERT INTO network (sub_id, sub_ip, super_id, super_ip, sync_id) VALUES (?, ?, ?, ?, ?)",
                subID, subIP, superID, superIP, syncID);
    }

    /**
     * Removes every row for the subordinate, whether recorded locally or copied.
     */
    public int deleteSub(String subID) {
        return jdbcTemplate.update("DELETE FROM network WHERE sub_id = ?", subID);
    }

    public int deleteSyncID(String syncID) {
        return jdbcTemplate.update("DELETE FROM network WHERE sync_id = ?", syncID);
    }
}
