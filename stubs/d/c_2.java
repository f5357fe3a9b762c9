// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (obfuscated d.c_2): one permission in, granted or not out.
package d;

public final class c_2 {
    public String[] createPermissions(String permission) {
        return new String[]{permission};
    }

    public Boolean parseResult(int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && grantResults[0] == 0;
    }
}
