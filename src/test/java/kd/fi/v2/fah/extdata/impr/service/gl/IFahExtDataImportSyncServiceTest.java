/*
 * Checks that the service's JSON twins read a JSON parameter into FahExtDataImportMServiceParam,
 * call the typed method and write its result back as JSON. The typed methods are stubbed on a
 * partial mock, so only the parsing and the writing run for real.
 */
package kd.fi.v2.fah.extdata.impr.service.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import kd.bos.ext.fi.ai.v2.fah.dto.FahExtDataImportMServiceParam;
import kd.bos.ext.fi.ai.v2.fah.service.common.FahBaseServiceResult;

class IFahExtDataImportSyncServiceTest {

    @Test
    void jsonTwinsParseTheParameterAndReturnTheResultAsJSON() {
        // CALLS_REAL_METHODS runs the twins' real code. doReturn is used below because, on such a
        // mock, a when(...) call would run the method's real code while stubbing.
        IFahExtDataImportSyncService service = mock(IFahExtDataImportSyncService.class, CALLS_REAL_METHODS);
        FahBaseServiceResult<Boolean> registered = new FahBaseServiceResult<>();
        registered.setData(true);
        // A LinkedHashMap fixes done before failed, the key order in which the expected JSON
        // string is written.
        Map<String, List<Long>> byStatus = new LinkedHashMap<>();
        byStatus.put("done", Collections.singletonList(1L));
        byStatus.put("failed", Collections.singletonList(2L));
        FahBaseServiceResult<Map<String, List<Long>>> status = new FahBaseServiceResult<>();
        status.setData(byStatus);
        doReturn(registered).when(service).regExtDataImportLog(any());
        // queryExtDataImportStatus also has a String overload, used below; the typed matcher picks
        // the overload that takes the parameter object.
        doReturn(status).when(service).queryExtDataImportStatus(any(FahExtDataImportMServiceParam.class));

        assertEquals("{\"data\":true}", service.regExtDataImportLogJSON("{\"taskIds\":[1,2]}"));
        assertEquals("{\"data\":{\"done\":[1],\"failed\":[2]}}", service.queryExtDataImportStatus("{\"taskIds\":[2]}"));

        ArgumentCaptor<FahExtDataImportMServiceParam> param = ArgumentCaptor.forClass(FahExtDataImportMServiceParam.class);
        verify(service).regExtDataImportLog(param.capture());
        assertEquals(Arrays.asList(1L, 2L), param.getValue().getTaskIds());
        // The captor is reused, and getValue gives the latest capture, so each check has to follow
        // its own verify.
        verify(service).queryExtDataImportStatus(param.capture());
        assertEquals(Collections.singletonList(2L), param.getValue().getTaskIds());
    }
}
