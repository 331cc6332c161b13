/*
 * Checks the static helpers of FahVLAAccountService and its JSON twins. The helpers turn
 * serialized filter strings into a QFilter array and back, write a service result as JSON and read
 * a typed object from JSON. The twins are called on a mock and checked by which typed method
 * received which arguments. F1, F2, OK and OK_JSON are package-visible so that
 * FahVLAAccountService2Test can reuse them.
 */
package kd.fi.v2.fah.vla.services;

import static kd.fi.v2.fah.vla.services.FahVLAAccountService._parseFromJSONString;
import static kd.fi.v2.fah.vla.services.FahVLAAccountService._parseQFiltersFromSerializeString;
import static kd.fi.v2.fah.vla.services.FahVLAAccountService._qfilterToSerializedString;
import static kd.fi.v2.fah.vla.services.FahVLAAccountService._serviceResultToJSONString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import kd.bos.ext.fi.ai.v2.fah.vla.services.enums.FahVLAOperateTypeEnum;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAExternalSystemInfo;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAServiceResult;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVlaBaseInfo;
import kd.bos.orm.query.QFilter;

class FahVLAAccountServiceTest {

    /**
     * The expected strings come from QFilter.toSerializedString, the same writer the helpers'
     * output is compared with. F2 carries a list value, so a non-scalar value is round-tripped
     * too.
     */
    static final String F1 = new QFilter("org", "=", 100).toSerializedString();
    static final String F2 = new QFilter("billstatus", "in", Arrays.asList("B", "C")).toSerializedString();
    /**
     * This is what fastjson writes for OK, a result whose only property is data.
     */
    static final String OK_JSON = "{\"data\":\"ok\"}";
    /**
     * OK is shared by every call the mock answers and by FahVLAAccountService2Test, so it must not
     * be changed.
     */
    static final FahVLAServiceResult<String> OK = new FahVLAServiceResult<>();
    static {
        OK.setData("ok");
    }

    // Stands in for the hosting provider: the typed methods answer OK, the default methods run.
    private final FahVLAAccountService service = mock(FahVLAAccountService.class,
            invocation -> invocation.getMethod().isDefault() ? invocation.callRealMethod() : OK);

    @Test
    void serializedFiltersBecomeQFiltersAndBackInOrder() {
        QFilter[] filters = _parseQFiltersFromSerializeString(Arrays.asList(F1, F2));

        assertEquals(2, filters.length);
        // Reading and then writing back gives the same strings in the same order.
        assertEquals(Arrays.asList(F1, F2), _qfilterToSerializedString(filters));
    }

    @Test
    void filterHelpersSkipBlankAndNullEntriesAndTreatNothingAsNullOrEmpty() {
        // Null, an empty list and a list of blanks all give null, not an empty array.
        assertNull(_parseQFiltersFromSerializeString(null));
        assertNull(_parseQFiltersFromSerializeString(Collections.emptyList()));
        assertNull(_parseQFiltersFromSerializeString(Arrays.asList("", " ")));
        // The blank entry and the string null, which QFilter reads as null, are both dropped, so
        // only F1 comes back.
        assertEquals(Collections.singletonList(F1),
                _qfilterToSerializedString(_parseQFiltersFromSerializeString(Arrays.asList(" ", "null", F1))));
        // Writing back treats nothing the other way round: null or an empty array gives an empty
        // list, not null.
        assertTrue(_qfilterToSerializedString(null).isEmpty());
        assertTrue(_qfilterToSerializedString(new QFilter[0]).isEmpty());
    }

    @Test
    void jsonHelpersSerializeResultsAndParseOrReject() {
        assertEquals(OK_JSON, _serviceResultToJSONString(OK));
        assertNull(_serviceResultToJSONString(null));
        assertEquals("V1", _parseFromJSONString("{\"vlaAcctKey\":\"V1\"}", FahVlaBaseInfo.class).getVlaAcctKey());
        // A blank source is rejected with an IllegalArgumentException whose message starts with
        // the class's simple name.
        assertEquals("FahVlaBaseInfo cannot be null!", assertThrows(IllegalArgumentException.class,
                () -> _parseFromJSONString(" ", FahVlaBaseInfo.class)).getMessage());
        // A null class is rejected even when the source is not blank, and the name part of the
        // message reads null.
        assertEquals("null cannot be null!", assertThrows(IllegalArgumentException.class,
                () -> _parseFromJSONString("{}", null)).getMessage());
    }

    @Test
    void registrationAndAccountChangesReachTheTypedMethods() {
        // same(fieldKeys) below expects this very list to reach registerVlaAccount, not a copy.
        List<String> fieldKeys = Arrays.asList("amount", "org");
        List<String> results = Arrays.asList(
                service.registerVlaExternalSystemJSON("{\"sourceSysKey\":\"EXT\"}"),
                service.registerVlaAccountJSON("EXT", "{\"vlaAcctKey\":\"V1\"}", fieldKeys, Arrays.asList(F1, F2)),
                service.modifyVlaAccountBaseInfoJSON("V1", "{\"vlaAcctKey\":\"V2\"}"),
                service.modifyVlaDataFilterJSON("V1", Collections.singletonList(F2), true),
                service.updateVlaAccountStatusJSON("V1", false),
                service.doVlaInitialSyncJSON("V1"));

        // Each of the six twins returns the mock's OK, written as OK_JSON.
        assertEquals(Collections.nCopies(6, OK_JSON), results);
        ArgumentCaptor<FahVLAExternalSystemInfo> system = ArgumentCaptor.forClass(FahVLAExternalSystemInfo.class);
        verify(service).registerVlaExternalSystem(system.capture());
        assertEquals("EXT", system.getValue().getSourceSysKey());
        // The captor serves two verifies, and getValue gives the latest capture, so each check
        // directly follows its verify.
        ArgumentCaptor<FahVlaBaseInfo> info = ArgumentCaptor.forClass(FahVlaBaseInfo.class);
        ArgumentCaptor<QFilter[]> filters = ArgumentCaptor.forClass(QFilter[].class);
        verify(service).registerVlaAccount(eq("EXT"), info.capture(), same(fieldKeys), filters.capture());
        assertEquals("V1", info.getValue().getVlaAcctKey());
        assertEquals(Arrays.asList(F1, F2), _qfilterToSerializedString(filters.getValue()));
        // Captures the base info parsed from the second JSON, with key V2, while the account key
        // V1 is passed on unchanged.
        verify(service).modifyVlaAccountBaseInfo(eq("V1"), info.capture());
        assertEquals("V2", info.getValue().getVlaAcctKey());
        // The flag true is passed through unchanged, along with the one parsed filter.
        verify(service).modifyVlaDataFilter(eq("V1"), filters.capture(), eq(true));
        assertEquals(Collections.singletonList(F2), _qfilterToSerializedString(filters.getValue()));
        verify(service).updateVlaAccountStatus("V1", false);
        verify(service).doVlaInitialSync("V1");
    }

    @Test
    void tableFieldHelpersPassTheirModifyCodes() {
        List<String> keys = Collections.singletonList("amount");

        assertEquals(OK_JSON, service.addVlaTableFieldsJSON("add", keys));
        assertEquals(OK_JSON, service.modifyVlaTableFieldsJSON("overwrite", keys, 1));
        assertEquals(OK_JSON, service.deleteVlaTableFieldsJSON("del", keys));
        // The add twin passes code 0, the delete twin code 9, and the modify twin its own
        // argument.
        verify(service).modifyVlaTableFields("add", keys, 0);
        verify(service).modifyVlaTableFields("overwrite", keys, 1);
        verify(service).modifyVlaTableFields("del", keys, 9);
    }

    @Test
    void operateCodesAndHelpersReachManageVlaAccount() {
        // manageVlaAccountJSON turns its int code into a FahVLAOperateTypeEnum. Code 3 gives
        // VLA_Create_Table, and code 99, which matches no type, gives null, which is still passed
        // on.
        List<String> results = Arrays.asList(
                service.manageVlaAccountJSON("code3", 3),
                service.manageVlaAccountJSON("code99", 99),
                service.dropVlaAccountJSON("dropAccount"),
                service.dropVlaTableJSON("dropTable"),
                service.createVlaTableJSON("createTable"),
                service.cleanVlaTableJSON("cleanTable"),
                service.resetVlaSyncStatusJSON("reset"));

        assertEquals(Collections.nCopies(7, OK_JSON), results);
        verify(service).manageVlaAccount("code3", FahVLAOperateTypeEnum.VLA_Create_Table);
        verify(service).manageVlaAccount("code99", null);
        // Each named helper is expected to pass its own fixed operate type.
        verify(service).manageVlaAccount("dropAccount", FahVLAOperateTypeEnum.VLA_Drop_Account);
        verify(service).manageVlaAccount("dropTable", FahVLAOperateTypeEnum.VLA_Drop_Table);
        verify(service).manageVlaAccount("createTable", FahVLAOperateTypeEnum.VLA_Create_Table);
        verify(service).manageVlaAccount("cleanTable", FahVLAOperateTypeEnum.VLA_Clean_Table_Data);
        verify(service).manageVlaAccount("reset", FahVLAOperateTypeEnum.VLA_Reset_Sync_Status);
    }
}
