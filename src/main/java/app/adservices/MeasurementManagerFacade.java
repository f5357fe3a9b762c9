/*
 * Wraps the platform measurement service in coroutine-style calls. Each method takes a
 * Continuation and returns either a result or the suspension marker. MeasurementManagerImpl
 * fetches the MeasurementManager system service once in its constructor. Every call then wraps the
 * intercepted continuation in a CancellableContinuationImpl, passes the platform request with a
 * kind-0 DirectExecutor and a ContinuationOutcomeReceiver, and returns getResult(). The deletion
 * and web calls first convert the app's request objects to the platform's types.
 */
package app.adservices;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.os.ContinuationOutcomeReceiver;

/**
 * Declares the three calls every implementation must offer; MeasurementManagerImpl adds the
 * deletion and web registration calls as extra public methods.
 */
public abstract class MeasurementManagerFacade {

    public static final class MeasurementManagerImpl extends MeasurementManagerFacade {

        /**
         * Platform service fetched once at construction and reused by every call.
         */
        public final MeasurementManager manager;

        public MeasurementManagerImpl(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // getSystemService returns null where the service is unavailable; the check below then
            // throws at construction instead of failing on a later call.
            Object systemService = context.getSystemService(MeasurementManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
            MeasurementManager mMeasurementManager = (MeasurementManager) systemService;
            Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
            this.manager = mMeasurementManager;
        }

        /**
         * Resolves with the platform's API status code boxed as Integer.
         */
        @Override
        public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
            // Cancellability is set up before the request is handed off. ContinuationOutcomeReceiver
            // resumes the wrapper when the platform reports the outcome.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // With a kind-0 executor the outcome receiver runs on whatever thread the platform
            // delivers the status on, and the wrapper resumes the caller through its intercepted
            // dispatcher.
            manager.getMeasurementApiStatus(new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
            // If the platform has already answered, this is the status itself; otherwise it is the
            // suspension marker and the caller is resumed later with the value.
            return cancellable.getResult();
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // Registers a source together with the input event that caused it; a platform error
            // reaches the caller as an exception when the receiver resumes it.
            manager.registerSource(uri, inputEvent, new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // The suspension marker passes through unchanged. Otherwise the call completed
            // synchronously and Unit is returned.
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // Same pattern as registerSource without an input event; only the outcome matters, so
            // any success value becomes Unit.
            manager.registerTrigger(uri, new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * This method and the two after it convert the app's request for the platform and return
         * like registerSource.
         */
        public Object deleteRegistrations(MeasurementDeletionRequest measurementDeletionRequest, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // convertToAdServices builds the platform DeletionRequest from the app's request
            // before the call.
            manager.deleteRegistrations(measurementDeletionRequest.convertToAdServices(), new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public Object registerWebSource(WebSourceRegistrationRequest webSourceRegistrationRequest, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // ObservationStub.createObservationRequest has an empty body, so this call has no
            // effect on the registration.
            ObservationStub.createObservationRequest();
            manager.registerWebSource(webSourceRegistrationRequest.convertToAdServices(), new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            RegistrationStub.createRegistrationRequest();
            manager.registerWebTrigger(webTriggerRegistrationRequest.convertToAdServices(), new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }

    /**
     * Resolves with the platform's measurement API status as an Integer.
     */
    public abstract Object getMeasurementApiStatus(Continuation<? super Integer> continuation);

    /**
     * Registers an attribution source for uri, passing the input event along; resolves with Unit.
     */
    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation);

    /**
     * Registers a trigger for uri; resolves with Unit.
     */
    public abstract Object registerTrigger(Uri uri, Continuation<? super Unit> continuation);
}
