// Stand-in for the host engine's invoke result; the module uses none of its members.
package core.object;

public class DoInvokeResult {
}
