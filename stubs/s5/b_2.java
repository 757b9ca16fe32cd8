// Stand-in for Firebase's provider of an optional component.
package s5;

public interface b_2 extends o5.b_2 {
}
