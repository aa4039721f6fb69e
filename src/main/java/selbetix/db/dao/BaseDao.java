package selbetix.db.dao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * Base of the daos, which query through the JdbcTemplate of applicationContext.xml
 */
abstract class BaseDao {

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    /**
     * Query a list of rows
     *
     * @param sql    select statement
     * @param mapper maps a row to an object
     * @param args   arguments of the statement
     * @return The list of rows, null if there is none
     */
    protected <T> List<T> queryList(String sql, RowMapper<T> mapper, Object... args) {
        List<T> list = jdbcTemplate.query(sql, mapper, args);
        return list.isEmpty() ? null : list;
    }

    /**
     * Query one row
     *
     * @param sql    select statement
     * @param mapper maps a row to an object
     * @param args   arguments of the statement
     * @return The first row, null if there is none
     */
    protected <T> T queryOne(String sql, RowMapper<T> mapper, Object... args) {
        List<T> list = queryList(sql, mapper, args);
        return list == null ? null : list.get(0);
    }
}
