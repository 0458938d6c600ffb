// Stand-in for the host engine's script engine, which calls the module; the module uses none of its members.
package core.interfaces;

public interface DoIScriptEngine {
}
