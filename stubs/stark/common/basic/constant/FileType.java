// Stand-in for the maker's framework (stark.common.basic, not served): the kind of a transferred
// file, which decides the public folder it is saved into.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO
}
