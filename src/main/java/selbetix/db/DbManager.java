package selbetix.db;

import selbetix.db.dao.DeviceDao;
import selbetix.db.dao.LocalCenterDao;
import selbetix.db.dao.LocalRegisterCentersDao;
import selbetix.db.dao.NetworkDao;
import selbetix.db.dao.RegisterCentersDao;
import selbetix.db.dao.SubApplyDao;
import selbetix.db.dao.SupApplyDao;
import selbetix.db.dao.SyncMqDao;
import selbetix.db.dao.SyncServersDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * Class for managing all database operations
 */
@Component
@DependsOn("localCenterDao")
public class DbManager {

    @Autowired
    private LocalCenterDao localCenterDao;

    @Autowired
    private DeviceDao deviceDao;

    @Autowired
    private SyncMqDao syncMqDao;

    @Autowired
    private SyncServersDao syncServersDao;

    @Autowired
    private LocalRegisterCentersDao localRegisterCentersDao;

    @Autowired
    private NetworkDao networkDao;

    @Autowired
    private RegisterCentersDao registerCentersDao;

    @Autowired
    private SubApplyDao subApplyDao;

    @Autowired
    private SupApplyDao supApplyDao;

    /**
     * Get the information about local center
     *
     * @return LocalCenter which save all information about local center
     */
    public LocalCenter getLocalCenter() {
        return localCenterDao.query();
    }

    /**
     * Update the mq information( mq_ip and mq_port) in the database
     *
     * @param mqIP   mq ip address
     * @param mqPort mq port number
     * @return True if update succeeded
     */
    @Deprecated
    public boolean setMqInfo(String mqIP, int mqPort) {
        // Needs a local center row; query() returning null makes getId() throw here.
        String centerID = localCenterDao.query().getId();
        int num = localCenterDao.update(centerID, mqIP, mqPort);
        // Exactly one changed row counts as success; zero or several both give false.
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public SyncMq getSyncMq() {
        return syncMqDao.query();
    }

    public SyncServer getSyncServer(String id) {
        return syncServersDao.query(id);
    }

    public boolean setSyncLocalServer(LocalCenter localCenter) {
        int num = 0;
        // Inserts only when no row has the local center's id, so an existing row also yields
        // false.
        if (syncServersDao.query(localCenter.getId()) == null) {
            SyncServer ss = new SyncServer();
            ss.setServerID(localCenter.getId());
            ss.setServerIP(localCenter.getIp());
            ss.setServerName(localCenter.getName());
            SyncMq sm = new SyncMq();
            sm.setIp(localCenter.getSyncServerIP());
            sm.setPort(localCenter.getSyncServerPort());
            sm.setPostAddress(localCenter.getSyncServerPostAddress());
            ss.setMq(sm);
            // Written with a null sync id, unlike rows stored by coverSyncServers.
            num = syncServersDao.insert(null, ss);
        }

        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addSyncServer(SyncServer syncServer) {
        int num = syncServersDao.insert(null, syncServer);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean deleteSyncServer(String id) {
        // Deleting an id that has no row gives false, not an exception.
        int num = syncServersDao.deleteServerID(id);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public String getDeviceSN(String deviceType){
        return deviceDao.queryForDeviceSN(deviceType);
    }


    /**
     * Check center whether exists in the local_register_centers table
     *
     * @param centerID id of center
     * @return True if exists
     */
    public boolean isLocalRegisterCenterExist(String centerID) {
        return localRegisterCentersDao.isExist(centerID);
    }

    /**
     * Get register message of an center according to its id
     *
     * @param centerID id of center
     * @return RegisterCenter which buffer the information of a center
     */
    public RegisterCenter getLocalRegisterCenterInfo(String centerID) {
        return localRegisterCentersDao.query(centerID);
    }

    /**
     * Get all register messages from local_register_centers table
     *
     * @return The list of all record in local_register_centers
     */
    public List<RegisterCenter> getAllLocalRegisterCenter() {
        return localRegisterCentersDao.query();
    }

    /**
     * Delete some center's register message in local_register_centers table according to its id
     *
     * @param centerID id of center
     * @return True if delete succeeded
     */
    public boolean deleteLocalRegisterCenterInfo(String centerID) {
        int num = localRegisterCentersDao.delete(centerID);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Update some center's information in local_register_centers table according to its id
     *
     * @param registerCenter RegisterCenter which buffer the information of a center
     * @return True if update succeeded
     */
    public boolean updateLocalRegisterCenterInfo(RegisterCenter registerCenter) {
        int num = localRegisterCentersDao.update(registerCenter);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Insert a center information in local_register_centers table
     *
     * @param registerCenter RegisterCenter which buffer the information of a center
     * @return True if insert succeeded
     */
    public boolean addLocalRegisterCenterInfo(RegisterCenter registerCenter) {
        int num = localRegisterCentersDao.insert(registerCenter);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Check a center whether exists in register_centers table
     *
     * @param centerID id of center
     * @return True if exists
     */
    public boolean isSyncRegisterCenterExist(String centerID) {
        // Existence is read from query returning non-null, so a row with empty fields still
        // counts.
        if (registerCentersDao.query(centerID) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get register message of a center according to its id
     *
     * @param centerID id of center
     * @return RegisterCenter which buffer the information of a center
     */
    public RegisterCenter getSyncRegisterCenter(String centerID) {
        return registerCentersDao.query(centerID);
    }

    /**
     * Delete a center's register message in register_centers table according to its id
     *
     * @param centerID id of center
     * @return True if delete succeeded
     */
    public boolean deleteSyncRegisterCenter(String centerID) {
        int num = registerCentersDao.delete(centerID);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Update a center's information in register_centers table according to its id
     *
     * @param registerCenter RegisterCenter which buffer the information of a center
     * @param syncID id of connected server
     * @return True if update succeeded
     */
    public boolean updateSyncRegisterCenter(RegisterCenter registerCenter,String syncID) {
        int num = registerCentersDao.update(registerCenter,syncID);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Insert a center's information in register_centers table
     *
     * @param registerCenter RegisterCenter which buffer the information of a center
     * @return True if insert succeeded
     */
    public boolean addSyncRegisterCenter(RegisterCenter registerCenter) {
        // Inserted with a null sync id, unlike rows stored by coverRegisterCenters.
        int num = registerCentersDao.insert(null, registerCenter);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public String getSuperID(String subID){
        return networkDao.querySuperID(subID);
    }

    public List<String> getALlSubIDs(String superID){
        return networkDao.querySubIDs(superID);
    }

    public List<ServerRelation> getAllServerRelations() {
        return networkDao.query();
    }

    /**
     * Stores one network row pairing the local center's id and IP with the superior's server id
     * and IP.
     */
    public boolean addLocalAndSupRelation(SupStatus supStatus) {
        LocalCenter local = getLocalCenter();
        int num = networkDao.insert(local.getId(), local.getIp(), supStatus.getServerID(), supStatus.getServerIP());
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean deleteSupAndSubRelation(String subID) {
        int num = networkDao.deleteSub(subID);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces every relation stored under syncID. A null list only clears them. Insert counts are
     * not checked, so the result is always true.
     */
    public boolean coverServerRelations(String syncID, List<ServerRelation> serverRelations) {
        networkDao.deleteSyncID(syncID);
        if (serverRelations != null) {
            for (ServerRelation sr : serverRelations) {
                networkDao.insert(syncID, sr);
            }
            return true;
        } else {
            return true;
        }
    }

    public List<SyncServer> getAllSyncServers() {
        return syncServersDao.query();
    }

    /**
     * Clears rows of this syncID, then removes any row with the same server id before inserting. A
     * server id thus ends up stored once, under the newest syncID, even if another source or
     * setSyncLocalServer wrote it. Always returns true.
     */
    public boolean coverSyncServers(String syncID,List<SyncServer> syncServers) {
        syncServersDao.deleteSyncID(syncID);
        if (syncServers != null) {
            for (SyncServer ss : syncServers) {
                syncServersDao.deleteServerID(ss.getServerID());
                syncServersDao.insert(syncID, ss);
            }
            return true;
        } else {
            return true;
        }
    }

    public List<RegisterCenter> getAllRegisterCenters(){
        return registerCentersDao.query();
    }

    /**
     * Clears this syncID's rows first. A center still held by another source is replaced only when
     * the incoming registerTime is strictly later. Example: stored 10:00 under B, incoming 10:05
     * under A is stored under A. Incoming 10:00 leaves B's row. Both register times must be
     * non-null.
     */
    public boolean coverRegisterCenters(String syncID,List<RegisterCenter> registerCenters) {
        registerCentersDao.deleteFromSyncID(syncID);
        if (registerCenters != null) {
            for (RegisterCenter rci : registerCenters) {
                RegisterCenter old_rci = registerCentersDao.query(rci.getCenterID());
                if (old_rci != null) {
                    if (rci.getRegisterTime().after(old_rci.getRegisterTime())) {
                        registerCentersDao.delete(rci.getCenterID());
                        registerCentersDao.insert(syncID,rci);
                    }
                } else {
                    registerCentersDao.insert(syncID,rci);
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Keeps the newest apply row per MQ IP. Example: (ip1, 09:00), (ip1, 11:00), (ip2, 10:00)
     * gives ip1 at 11:00 and ip2 at 10:00. On equal times the first row read wins. Result order
     * follows the HashMap and is unspecified. A null from the DAO is passed on as null.
     */
    public List<SupStatus> getAllSupStatus() {
        List<SupStatus> all = supApplyDao.query();
        if(all==null){
            return null;
        }
        Map<String, SupStatus> map = new HashMap<>();
        for (SupStatus temp : all) {
            if (!map.containsKey(temp.getMqIP())) {
                map.put(temp.getMqIP(), temp);
            } else {
                SupStatus ss = map.get(temp.getMqIP());
                if (temp.getApplyTime().after(ss.getApplyTime())) {
                    map.put(temp.getMqIP(), temp);
                }
            }
        }
        List<SupStatus> supStatuses = new ArrayList<>();
        for(SupStatus temp :map.values()){
            supStatuses.add(temp);
        }
        return supStatuses;
    }

    /**
     * The DAO result must be null or non-empty, since get(0) needs at least one row. Returns the
     * row with the latest apply time.
     */
    public SupStatus getSupStatus(String ip) {
        List<SupStatus> supStatuses = supApplyDao.query(ip);
        if(supStatuses==null){
            return null;
        }
        SupStatus supStatus = supStatuses.get(0);
        for(SupStatus ss:supStatuses){
            if(ss.getApplyTime().after(supStatus.getApplyTime())){
                supStatus = ss;
            }
        }
        return supStatus;
    }

    /**
     * Only the newest row for this IP, located by its apply time, gets the new status. Older rows
     * keep theirs.
     */
    public boolean changeSupStatus(String ip,int status) {
        SupStatus supStatus = getSupStatus(ip);
        if(supStatus==null){
            return false;
        }
        int num = supApplyDao.update(ip,supStatus.getApplyTime(),status);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Locates the target by the argument's MQ IP and the stored newest apply time, not the
     * argument's own apply time.
     */
    public boolean updateSupStatus(SupStatus supStatus) {
        SupStatus ss = getSupStatus(supStatus.getMqIP());
        if(ss==null){
            return false;
        }
        int num = supApplyDao.update(supStatus, ss.getApplyTime());
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addSupStatus(SupStatus supStatus) {
        int num = supApplyDao.insert(supStatus);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same grouping as getAllSupStatus but keyed by server id. The newest apply row per server
     * wins.
     */
    public List<SubStatus> getAllSubStatus() {
        List<SubStatus> all = subApplyDao.query();
        if(all==null){
            return null;
        }
        Map<String, SubStatus> map = new HashMap<>();
        for (SubStatus temp : all) {
            if (!map.containsKey(temp.getServerID())) {
                map.put(temp.getServerID(), temp);
            } else {
                SubStatus ss = map.get(temp.getServerID());
                if (temp.getApplyTime().after(ss.getApplyTime())) {
                    map.put(temp.getServerID(), temp);
                }
            }
        }
        List<SubStatus> subStatuses = new ArrayList<>();
        for(SubStatus temp :map.values()){
            subStatuses.add(temp);
        }
        return subStatuses;
    }

    /**
     * Requires a null or non-empty list from the DAO. Picks the latest apply time for this server
     * id.
     */
    public SubStatus getSubStatusFromID(String subID) {
        List<SubStatus> subStatuses = subApplyDao.queryFromID(subID);
        if(subStatuses==null){
            return null;
        }
        SubStatus subStatus = subStatuses.get(0);
        for(SubStatus ss:subStatuses){
            if(ss.getApplyTime().after(subStatus.getApplyTime())){
                subStatus = ss;
            }
        }
        return subStatus;
    }

    /**
     * Same selection as getSubStatusFromID, keyed by IP instead of id.
     */
    public SubStatus getSubStatusFromIP(String subIP) {
        List<SubStatus> subStatuses = subApplyDao.queryFromIP(subIP);
        if(subStatuses==null){
            return null;
        }
        SubStatus subStatus = subStatuses.get(0);
        for(SubStatus ss:subStatuses){
            if(ss.getApplyTime().after(subStatus.getApplyTime())){
                subStatus = ss;
            }
        }
        return subStatus;
    }

    /**
     * Changes only the newest apply row of this subordinate. Returns false if it has none.
     */
    public boolean changeSubStatus(String subID,int status) {
        SubStatus subStatus = getSubStatusFromID(subID);
        if(subStatus==null){
            return false;
        }
        int num = subApplyDao.update(subID,subStatus.getApplyTime(),status);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean addSubStatus(SubStatus subStatus) {
        int num = subApplyDao.insert(subStatus);
        if (num == 1) {
            return true;
        } else {
            return false;
        }
    }
}
