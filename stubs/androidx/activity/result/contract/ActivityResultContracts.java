// Stand-in for androidx.activity.result.contract.ActivityResultContracts: RequestPermission takes one permission in and gives granted or not out.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static final class RequestPermission {
        public String[] createPermissions(String permission) {
            return new String[]{permission};
        }

        public Boolean parseResult(int[] grantResults) {
            return grantResults != null && grantResults.length > 0 && grantResults[0] == 0;
        }
    }
}
