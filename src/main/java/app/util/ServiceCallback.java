package app.util;

import com.example.followguard.services.FollowService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The tracker's reset listener: the service drops its slot state on the main thread. */
public final class ServiceCallback implements Function0<Object> {
    public final int kind;
    public final FollowService service;

    public ServiceCallback(int kind, FollowService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        service.mainHandler.post(service::resetState);
        return Unit.INSTANCE;
    }
}
