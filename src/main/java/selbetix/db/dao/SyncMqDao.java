package selbetix.db.dao;

import selbetix.db.SyncMq;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the sync server mq, which is kept in the local_center table
 */
@Repository
public class SyncMqDao extends BaseDao {

    public SyncMq query() {
        return queryOne("SELECT sync_server_ip ip, sync_server_port port, sync_server_post_address postAddress"
                + " FROM local_center", BeanPropertyRowMapper.newInstance(SyncMq.class));
    }
}
