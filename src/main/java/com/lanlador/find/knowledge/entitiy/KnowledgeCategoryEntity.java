/*
 * Category tree node with an id, a name, and its child categories.
 */
package com.lanlador.find.knowledge.entitiy;

import java.util.ArrayList;

public class KnowledgeCategoryEntity {

	public long id;
	public String name;
	public ArrayList<KnowledgeCategoryEntity> childs;
	
}
