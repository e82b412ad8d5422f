package com.belvetec.ang.viewmodel;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.V2RayServiceManager;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.BaseViewModel;

/**
 * The screens' view model: the VPN's running state, the connect screen's connect result and
 * progress, the main screen's messages (primaryFlow) and log lines (secondaryFlow).
 */
public class MainViewModel extends BaseViewModel {
    public final MutableSharedFlow<Object> primaryFlow = events();
    public final MutableSharedFlow<Object> secondaryFlow = events();
    /** The connect decision: -1 opens the main screen without connecting, anything else connects. */
    public final MutableSharedFlow<Integer> connectResult = events();
    public final MutableSharedFlow<Float> progress = events();

    private boolean bestServerSelected;
    private boolean userRequestForConnect;

    private static <T> MutableSharedFlow<T> events() {
        return SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    }

    public StateFlow<Boolean> isRunning() {
        return V2RayServiceManager.running;
    }

    public void setBestServerSelected(boolean selected) {
        bestServerSelected = selected;
    }

    public void setUserRequestForConnect(boolean requested) {
        userRequestForConnect = requested;
    }

    /** The guids on the main screen's server list: the group's servers, or all of them for group "". */
    public final List<String> serverList = new ArrayList<>();

    public void reloadServerList(String groupId) {
        serverList.clear();
        for (String guid : MmkvManager.INSTANCE.decodeServerList()) {
            ProfileItem profile = MmkvManager.INSTANCE.decodeServerConfig(guid);
            if (groupId.isEmpty() || (profile != null && groupId.equals(profile.getSubscriptionId()))) {
                serverList.add(guid);
            }
        }
    }
}
