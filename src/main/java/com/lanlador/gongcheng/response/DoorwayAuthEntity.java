/*
 * Holds permission flags for one doorway as private booleans with accessors. They cover store
 * actions (file, user, image, update), floor actions (add, edit, delete), task actions (add,
 * update, delete, assign user, image, add record), weekly and a manager flag. Each flag is false
 * until set, so a flag absent from the data reads as false. With no SerializedName, a name-based
 * mapper such as Gson expects keys spelled like the fields, for example setStoreFile or delFloor.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

public class DoorwayAuthEntity extends BaseEntity {

    private boolean setStoreFile;
    private boolean isManager;
    private boolean addFloor;
    private boolean editFloor;
    private boolean setStoreUser;
    private boolean updateStore;
    private boolean updateTask;
    private boolean addTask;
    private boolean weekly;
    private boolean setStoreImage;
    private boolean delFloor;
    private boolean addTaskRecord;
    private boolean setTaskUser;
    private boolean delTask;
    private boolean setTaskImage;

    public boolean isUpdateStore() {
        return updateStore;
    }

    public void setUpdateStore(boolean updateStore) {
        this.updateStore = updateStore;
    }

    public boolean isSetStoreUser() {
        return setStoreUser;
    }

    /**
     * Fields that already start with set get setters with a doubled prefix, such as
     * setSetStoreUser. Renaming such a field means renaming both its accessors with it.
     */
    public void setSetStoreUser(boolean setStoreUser) {
        this.setStoreUser = setStoreUser;
    }

    public boolean isSetStoreFile() {
        return setStoreFile;
    }

    public void setSetStoreFile(boolean setStoreFile) {
        this.setStoreFile = setStoreFile;
    }

    public boolean isSetStoreImage() {
        return setStoreImage;
    }

    public void setSetStoreImage(boolean setStoreImage) {
        this.setStoreImage = setStoreImage;
    }

    public boolean isAddFloor() {
        return addFloor;
    }

    public void setAddFloor(boolean addFloor) {
        this.addFloor = addFloor;
    }

    public boolean isEditFloor() {
        return editFloor;
    }

    public void setEditFloor(boolean editFloor) {
        this.editFloor = editFloor;
    }

    public boolean isDelFloor() {
        return delFloor;
    }

    public void setDelFloor(boolean delFloor) {
        this.delFloor = delFloor;
    }

    public boolean isAddTask() {
        return addTask;
    }

    public void setAddTask(boolean addTask) {
        this.addTask = addTask;
    }

    public boolean isUpdateTask() {
        return updateTask;
    }

    public void setUpdateTask(boolean updateTask) {
        this.updateTask = updateTask;
    }

    public boolean isDelTask() {
        return delTask;
    }

    public void setDelTask(boolean delTask) {
        this.delTask = delTask;
    }

    public boolean isSetTaskUser() {
        return setTaskUser;
    }

    public void setSetTaskUser(boolean setTaskUser) {
        this.setTaskUser = setTaskUser;
    }

    public boolean isSetTaskImage() {
        return setTaskImage;
    }

    public void setSetTaskImage(boolean setTaskImage) {
        this.setTaskImage = setTaskImage;
    }

    public boolean isAddTaskRecord() {
        return addTaskRecord;
    }

    public void setAddTaskRecord(boolean addTaskRecord) {
        this.addTaskRecord = addTaskRecord;
    }

    public boolean isWeekly() {
        return weekly;
    }

    public void setWeekly(boolean weekly) {
        this.weekly = weekly;
    }

    /**
     * isManager follows the same pattern on the getter side, giving isIsManager alongside
     * setIsManager.
     */
    public boolean isIsManager() {
        return isManager;
    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }
}
