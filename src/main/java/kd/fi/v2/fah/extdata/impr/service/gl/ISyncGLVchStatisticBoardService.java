/*
 * Declares one call that returns the notice board data already synchronized, as a
 * FahSyncGLVchStatisticBoard.
 */
package kd.fi.v2.fah.extdata.impr.service.gl;

import kd.fi.v2.fah.extsync.models.FahSyncGLVchStatisticBoard;

public interface ISyncGLVchStatisticBoardService {

    /**
     * 获取通知看板的已同步数据
     * @return 通知看板数据
     */
    FahSyncGLVchStatisticBoard syncNoticeBoardData();
}
