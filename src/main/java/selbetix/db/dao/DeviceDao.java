package selbetix.db.dao;

import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao of the device table, which holds the serial number of each device type
 */
@Repository
public class DeviceDao extends BaseDao {

    public String queryForDeviceSN(String deviceType) {
        return queryOne("SELECT device_sn FROM device WHERE device_type = ?",
                SingleColumnRowMapper.newInstance(String.class), deviceType);
    }
}
