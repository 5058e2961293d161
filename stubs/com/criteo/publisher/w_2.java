// Stand-in for the Criteo SDK: an internal class the code reaches; its steps do nothing here.
package com.criteo.publisher;

public class w_2 {
}
