package app.adservices;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import concurrency.CancellableResumable;
import concurrency.Interception;
import coroutines.Resumable;
import jvmsupport.Checks;
import kotlinbase.VoidResult;
import outcomes.ResumingOutcomeReceiver;
import suspension.SuspendState;

/**
 * Suspending wrapper over the platform MeasurementManager. Each method returns its result or the
 * COROUTINE_SUSPENDED marker.
 */
public abstract class MeasurementManagerFacade {

    public static final class MeasurementManagerImpl extends MeasurementManagerFacade {

        public final MeasurementManager manager;

        public MeasurementManagerImpl(Context context) {
            Checks.checkParameterNotNull(context, "context");
            // getSystemService can return null when the service is absent. The check below rejects
            // that case.
            Object systemService = context.getSystemService(MeasurementManager.class);
            Checks.checkExpressionNotNull(systemService, "context.getSystemService…:class.java\n            )");
            MeasurementManager mMeasurementManager = (MeasurementManager) systemService;
            Checks.checkParameterNotNull(mMeasurementManager, "mMeasurementManager");
            this.manager = mMeasurementManager;
        }

        @Override
        public Object getMeasurementApiStatus(Resumable<? super Integer> continuation) {
            // Cancellability is set up before the request is handed off. ResumingOutcomeReceiver
            // resumes the wrapper when the platform reports the outcome.
            CancellableResumable cancellable = new CancellableResumable(1, Interception.intercepted(continuation));
            cancellable.initCancellability();
            // DirectExecutor(0) delivers the outcome on the platform's callback thread without
            // switching threads.
            manager.getMeasurementApiStatus(new DirectExecutor(0), new ResumingOutcomeReceiver(cancellable));
            // This is the Integer status if the outcome has already arrived, or the suspension
            // marker if it has not.
            return cancellable.getResult();
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, Resumable<? super VoidResult> continuation) {
            CancellableResumable cancellable = new CancellableResumable(1, Interception.intercepted(continuation));
            cancellable.initCancellability();
            manager.registerSource(uri, inputEvent, new DirectExecutor(0), new ResumingOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            // The suspension marker passes through unchanged. Otherwise the call completed
            // synchronously and VoidResult is returned.
            if (result == suspended) {
                return result;
            }
            return VoidResult.INSTANCE;
        }

        @Override
        public Object registerTrigger(Uri uri, Resumable<? super VoidResult> continuation) {
            CancellableResumable cancellable = new CancellableResumable(1, Interception.intercepted(continuation));
            cancellable.initCancellability();
            manager.registerTrigger(uri, new DirectExecutor(0), new ResumingOutcomeReceiver(cancellable));
            Object result = cancellable.getResult();
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            if (result == suspended) {
                return result;
            }
            return VoidResult.INSTANCE;
        }

        /**
         * This method and the two after it always end by throwing a NullPointerException, so
         * callers never receive a result.
         */
        public Object deleteRegistrations(MeasurementDeletionRequest measurementDeletionRequest, Resumable<? super VoidResult> continuation) {
            new CancellableResumable(1, Interception.intercepted(continuation)).initCancellability();
            DeletionRequestFactory.createDeletionRequestBuilder();
            throw null;
        }

        public Object registerWebSource(WebSourceRegistrationRequest webSourceRegistrationRequest, Resumable<? super VoidResult> continuation) {
            new CancellableResumable(1, Interception.intercepted(continuation)).initCancellability();
            ObservationStub.createObservationRequest();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRegistrationRequest, Resumable<? super VoidResult> continuation) {
            new CancellableResumable(1, Interception.intercepted(continuation)).initCancellability();
            RegistrationStub.createRegistrationRequest();
            throw null;
        }
    }

    public abstract Object getMeasurementApiStatus(Resumable<? super Integer> continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Resumable<? super VoidResult> continuation);

    public abstract Object registerTrigger(Uri uri, Resumable<? super VoidResult> continuation);
}
