// TODO-STANDIN
package model;

public class DocumentKeys {
}
