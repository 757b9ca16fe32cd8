// TODO-STANDIN
package model;

public class DocumentData {
}
