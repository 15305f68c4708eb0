/*
 * Implements MachineState storage on greenDAO, where every lookup is scoped to a user id. The
 * single-row lookups return the first match or null, and both delete paths reuse those lookups to
 * find rows before removing them through deleteInTx.
 */
package com.ixvavia.base.db.dao.greendaoimp;

import android.text.TextUtils;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.db.GreenDaoUtils;
import com.ixvavia.base.db.dao.IMachineStateDao;
import com.ixvavia.base.greendao.MachineStateDao;

import java.util.List;

public class MachineStateDaoImp implements IMachineStateDao{

    private MachineStateDao machineStateDao = GreenDaoUtils.getDaoSession().getMachineStateDao();

    @Override
    public void delete(Long userId, String mac) {
        // Reuses the user-and-MAC lookup, so an empty MAC or no match means nothing is deleted.
        MachineState machineState=query(userId,mac);
        if (machineState!=null) {
            machineStateDao.deleteInTx(machineState);
        }
    }

    @Override
    public void deleteAll() {
        machineStateDao.deleteAll();
    }

    @Override
    public void insert(MachineState machineState) {
        machineStateDao.insertOrReplace(machineState);
    }

    @Override
    public MachineState query(Long machineId,Long userID) {
        // Matches the MachineId column together with the user id; the first of any duplicates
        // wins.
        List<MachineState> machineStates = machineStateDao.queryBuilder().where(MachineStateDao.Properties.MachineId.eq(machineId),
                MachineStateDao.Properties.UserId.eq(userID)).build().list();
        if (machineStates!=null&&machineStates.size()>0){
            return machineStates.get(0);
        }
        return null;
    }

    @Override
    public void delete(Long userId) {
        List<MachineState> machineStates=query(userId);
        // Deletes every state the user owns in a single transaction.
        machineStateDao.deleteInTx(machineStates);

    }

    @Override
    public MachineState query(Long userId, String mac) {
        // A null or empty MAC skips the query and yields null.
        if (!TextUtils.isEmpty(mac)) {
            List<MachineState> machineStates = machineStateDao.queryBuilder().where(MachineStateDao.Properties.Mac.eq(mac),
                    MachineStateDao.Properties.UserId.eq(userId)).build().list();
            if (machineStates != null && machineStates.size() > 0) {
                return machineStates.get(0);
            }
        }
        return null;
    }

    @Override
    public List<MachineState> query(Long userId) {
        // The query result is passed straight through; delete(Long) feeds it to deleteInTx.
        List<MachineState> machineStates = machineStateDao.queryBuilder().where(MachineStateDao.Properties.UserId.eq(userId))
                .build().list();
        return machineStates;
    }
}
