/*
 * Stand-in for the platform's parameter of the external data import services, which can't be had
 * here: only the task ids, which the status query answers grouped by status.
 */
package kd.bos.ext.fi.ai.v2.fah.dto;

import java.util.List;

public class FahExtDataImportMServiceParam {
    private List<Long> taskIds;

    public List<Long> getTaskIds() {
        return taskIds;
    }

    public void setTaskIds(List<Long> taskIds) {
        this.taskIds = taskIds;
    }
}
