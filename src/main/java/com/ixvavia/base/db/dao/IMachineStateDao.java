/*
 * Access to MachineState records scoped by user id: lookups by machine-state id or MAC within a
 * user, listing a user's states, and deletes.
 */
package com.ixvavia.base.db.dao;

import com.ixvavia.base.bean.MachineState;

import java.util.List;

public interface IMachineStateDao {
    public void delete(Long userId, String mac);

    public void deleteAll();

    public void insert(MachineState machineState);

    public MachineState query(Long machineStateId, Long userID);

    public MachineState query(Long userId, String mac);

    public List<MachineState> query(Long userId);

    public void delete(Long userId);
}
