<html>
<head><title>Cucu</title></head>
<body>
<h1>Cucu, has escrito <%= request.getAttribute("loTecleado") %></h1>
<h2>Te contesta la pagina Cucu.jsp</h2>
</body>
</html>
